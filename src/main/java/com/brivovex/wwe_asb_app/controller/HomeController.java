/*
 * Runs the home screen: an "on now" panel with a play button, and a carousel of five tiles that
 * scrolls over a list of at most twelve entries. setHomeData supplies the featured, current and
 * recommended content. fetchWatchlistContinue and fillVideos then build the entry list, adding
 * watchlist and continue-watching entries only for a logged-in user. fillTiles maps the window
 * that starts at firstVisibleItem onto the tiles. Layout callbacks (setHomeTileGroup, addImage,
 * addView) collect the views, and viewDidLoad attaches and wires them; DPAD left and right on the
 * end tiles slide the carousel one step, using two extra tiles that fade in at the edges.
 */
package com.brivovex.wwe_asb_app.controller;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;

import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.activity.ColdStartActivity;
import com.brivovex.wwe_asb_app.activity.ContinueWatchingActivity;
import com.brivovex.wwe_asb_app.activity.ShowLaunchActivity;
import com.brivovex.wwe_asb_app.activity.ShowMode;
import com.brivovex.wwe_asb_app.activity.ShowsActivity;
import com.brivovex.wwe_asb_app.activity.WatchlistActivity;
import com.brivovex.wwe_asb_app.model.HomeContent;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.WatchListManager;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.brivovex.wwe_asb_app.view.HomeItemView;
import com.brivovex.wwe_asb_app.view.HomeOnNowItemView;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeController extends TopnavController {

    private static final String TAG = HomeController.class.getSimpleName();
    private static final int SLIDE_ANIMATION_DURATION = 500;

    /**
     * Static, so it is shared by every HomeController in the process: only the first viewDidLoad
     * puts focus on the play button, and later ones focus the home button.
     */
    private static boolean firstRun = true;

    /**
     * Set by fetchWatchlistContinue when an active bookmark exists; fillVideos adds the
     * continue-watching entry only while this is true.
     */
    private boolean continueWatchingDataDidLoad;
    /**
     * Becomes true at the end of viewDidLoad; onResume skips its refresh until then, because the
     * views it fills are wired there.
     */
    private boolean viewDidLoad;

    /**
     * Set by onLeft and onRight when a slide starts. While it is true, both scroll methods return
     * early and fillVideos leaves the tiles unchanged.
     */
    boolean inAnimation;
    private Bitmap tileBG;
    public MXUIView ltNavArrowGroup;
    public MXUIView rtNavArrowGroup;
    protected List _scheduleDayList;
    private FocusGroup tilesFocusGroup;

    Runnable runAfterLogin;

    public View.OnClickListener onHome = new HomeNoopClickListener(this);

    /**
     * The five visible carousel slots, with index 4 the rightmost. Slot 0 comes from
     * setHomeTileGroup and slots 1 to 4 from addImage.
     */
    HomeItemView[] tiles = new HomeItemView[5];
    /**
     * Extra tiles used only during a slide: rightTempView brings in the new last entry and
     * leftTempView the new first one.
     */
    HomeItemView rightTempView;
    HomeItemView leftTempView;

    /**
     * Pixel step between neighbouring tiles, measured in viewDidLoad; each slide moves tiles by
     * exactly this amount.
     */
    int xDistance;
    /**
     * Index in videos of the entry shown on tiles[0]. onLeft and onRight only move it within 0 to
     * videos.size() - 5.
     */
    private int firstVisibleItem;

    /**
     * Carousel entries in display order, rebuilt by fillVideos. onTileClick recognises the special
     * entries in this list by object identity, not by their content.
     */
    private List videos = new ArrayList();

    /**
     * Each starts as an empty model so the list and the identity checks have objects before real
     * data arrives; setHomeData and fetchWatchlistContinue replace them.
     */
    private VideoAssetModel featuredShow = new VideoAssetModel();
    VideoScheduleItemModel onNowShow = new VideoScheduleItemModel();
    private VideoAssetModel collectionShow = new VideoAssetModel();
    private VideoAssetModel continueWatchingShow = new VideoAssetModel();
    private VideoAssetModel watchlistShow = new VideoAssetModel();
    private List recommendedVideos;

    private Date now;

    private TimeInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public View.OnClickListener onPlay = new OnNowShowClickListener(this);

    private MXUILiveTextView onNowTitle;
    private MXUILiveTextView onNowDate;

    public MXUIButton playButton;
    public HomeOnNowItemView onNowThumbGroup;

    PlaybackOptionsController playbackController;

    AppContext appContext;

    public HomeController(Activity activity, String familyId) {
        super(activity, familyId);

        appContext = (AppContext) activity.getApplicationContext();

        screenName = "Home";
        screenCat = "Header Nav Home";

        // The collections entry is labelled here so the carousel can show it before
        // setCollectionShow supplies real data.
        collectionShow.slug = getActivity().getString(R.string.SHOWS_BTN_COLLECTIONS_TXT);
    }

    /**
     * Refreshes the watchlist and continue-watching entries from the app's WatchListManager; it
     * must run before fillVideos for those entries to be current.
     */
    private void fetchWatchlistContinue() {

        watchlistShow = appContext.watchListManager.getWatchlistShow();
        // A missing watchlist show becomes an empty model, so fillVideos always has an object to
        // add for a logged-in user.
        if (watchlistShow == null) {
            watchlistShow = new VideoAssetModel();
        }
        // Tiles draw bannerUrl, so the poster is copied into it; slug is always overwritten with
        // the fixed label.
        watchlistShow.bannerUrl = watchlistShow.posterUrl;
        watchlistShow.slug = getActivity().getString(R.string.CONST_WATCHLIST);

        // Without an active bookmark the old continueWatchingShow object is kept, but the cleared
        // flag keeps it out of the list.
        if (appContext.watchListManager.findActiveBookmark() != null) {
            continueWatchingShow = WatchListManager.toVideoAsset(appContext.watchListManager.findActiveBookmark());
            continueWatchingShow.bannerUrl = continueWatchingShow.posterUrl;
            continueWatchingShow.slug = getActivity().getString(R.string.CONST_CONTINUE_WATCHING);
            continueWatchingDataDidLoad = true;
        } else {
            continueWatchingDataDidLoad = false;
        }
    }

    /**
     * Does nothing when setHomeData received no current media, so the panel keeps its previous
     * text.
     */
    private void fillOnNow() {
        if (onNowShow != null) {
            onNowTitle.setText(onNowShow.slug);

            // Shows the programme's end time in the app's medium date format; endDate has to be
            // set whenever onNowShow is not null.
            onNowDate.setText(appContext.mediumDateFormat.format(onNowShow.endDate.getTime()));

            Logger.e(TAG, "onNow image: " + onNowShow.thumbnail1567Url);
            onNowThumbGroup.setImage(onNowShow.thumbnail1567Url, false);
        }

    }

    /**
     * Also decides the arrow visibility. Example: with 12 entries and firstVisibleItem 7, the left
     * arrow shows because 7 > 0, the right arrow hides because 7 < 12 - 5 is false, and the tiles
     * show entries 7 to 11.
     */
    final void fillTiles(boolean animated) {

        if (firstVisibleItem > 0) {
            ltNavArrowGroup.setVisibility(View.VISIBLE);
        } else {
            ltNavArrowGroup.setVisibility(View.GONE);
        }

        if (firstVisibleItem < videos.size() - tiles.length) {
            rtNavArrowGroup.setVisibility(View.VISIBLE);
        } else {
            rtNavArrowGroup.setVisibility(View.GONE);
        }


        int tileIndex = 0;

        // Only entries from firstVisibleItem onward fill the tiles, at most five. When fewer
        // remain, the trailing tiles are not touched by this loop.
        for (int index = 0; index < videos.size(); ++index) {
            VideoAssetModel video = (VideoAssetModel) videos.get(index);
            if (tileIndex < tiles.length && index >= firstVisibleItem) {
                tiles[tileIndex].setScheduleItem(index, video, animated);
                // The empty-list icon marks a null entry, a null title, or an empty title on
                // anything other than a VideoShowCategoryModel; a category entry with an empty
                // title is shown normally.
                if (video == null ||
                        (video.title == null ||
                                (video.title.length() == 0 && (! (video instanceof VideoShowCategoryModel))))) {
                    tiles[tileIndex].showEmptyListIcon(true);
                }
                tileIndex++;
            }
        }
    }

    /**
     * The order is featured, continue watching (if loaded), watchlist, collections, then
     * recommendations, and the continue-watching and watchlist entries appear only when logged in.
     */
    private void fillVideos() {

        videos.clear();

        videos.add(featuredShow);

        if (appContext.loggedIn) {
            if (continueWatchingDataDidLoad) {
                videos.add(continueWatchingShow);
            }

            videos.add(watchlistShow);
        }

        videos.add(collectionShow);

        if (recommendedVideos != null) {
            videos.addAll(recommendedVideos);

            // Example: logged in with a bookmark gives 4 fixed entries; with 10 recommendations
            // the list reaches 14 and is cut to the first 12, dropping the last two
            // recommendations.
            if (videos.size() > 12) {
                videos = videos.subList(0, 12);
            }
        }

        // During a slide the tiles are left alone, so a data update does not redraw them
        // mid-animation.
        if (!inAnimation) {
            fillTiles(false);
        }
    }

    /**
     * tileIndex is a slot on screen, and adding firstVisibleItem gives the entry index: slot 2
     * with firstVisibleItem 3 opens entry 5. A click past the end of the list does nothing.
     */
    final void onTileClick(int tileIndex) {
        if ((videos != null) && (videos.size() > firstVisibleItem + tileIndex)) {
            VideoAssetModel selectedVideo = (VideoAssetModel) videos.get(firstVisibleItem + tileIndex);
            if (selectedVideo != null) {
                // Matching by reference means any other entry, even one with the same content as a
                // special entry, opens ShowLaunchActivity.
                if (selectedVideo == continueWatchingShow) {
                    startActivityResult(ContinueWatchingActivity.class);
                    AnalyticsTracker.trackEvent("Home", "Carousel Home", "Clicks", "Continue Watching");
                } else if (selectedVideo == watchlistShow) {
                    startActivityResult(WatchlistActivity.class);
                    AnalyticsTracker.trackEvent("Home", "Carousel Home", "Clicks", "Watchlist");
                } else if (selectedVideo == collectionShow) {
                    Intent intent = new Intent(getActivity(), ShowsActivity.class);
                    intent.putExtra("mode", ShowMode.Collections.displayName);
                    startActivityResult(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShowLaunchActivity.class);
                    intent.putExtra("show", selectedVideo);
                    startActivityResult(intent);
                    // Slot 0 at the start of the list always holds the featured entry, because
                    // fillVideos adds featuredShow first.
                    if (tileIndex == 0 && firstVisibleItem == 0) {
                        AnalyticsTracker.trackEvent("Home", "Carousel Home", "Clicks", "Up Next");
                    }
                }
            }
        }
    }

    @Override
    public boolean addImage(Bitmap bitmap, String imageName, MXUILayerInfo layerInfo) {
        // Each layout image named home_tile_..._pos marks the position of another tile. A
        // HomeItemView is built from tiles[0] with that frame and stored in the first empty slot;
        // when all five slots are filled, it is not stored. The image still goes to the
        // superclass.
        if ((imageName.startsWith("home_tile_")) && (imageName.endsWith("_pos"))) {
            HomeItemView view = new HomeItemView(tiles[0]);
            view.setLayerInfo(layerInfo);
            view.setFrame(layerInfo.frame);
            view.initializeViewReferences();

            for (int tileIndex = 0; tileIndex < tiles.length; ++tileIndex) {
                if (tiles[tileIndex] == null) {
                    tiles[tileIndex] = view;
                    break;
                }
            }
        }
        return super.addImage(bitmap, imageName, layerInfo);
    }

    @Override
    public void addView(View view, String imageName) {
        super.addView(view, imageName);

        // Captures the two on-now live text views by layout name; fillOnNow and viewDidLoad rely
        // on both having arrived.
        if (imageName.endsWith("livetext")) {

            if (imageName.equals("on_now_title_livetext")) {
                onNowTitle = (MXUILiveTextView) view;
            } else if (imageName.equals("on_now_date_livetext")) {
                onNowDate = (MXUILiveTextView) view;
            }
        }
    }

    @Override
    public Class classForButtonNamed(String buttonId) {
        if (buttonId.equals("fullscreen_button")) {
            return MXUIButton.class;
        } else {
            return super.classForButtonNamed(buttonId);
        }
    }

    @Override
    public Class classForViewNamed(String viewId) {

        // The group named exactly home_tile_group is built as HomeItemView, and any group ending
        // in thumb_group as HomeOnNowItemView; all other names defer to the superclass.
        if (viewId.equals("home_tile_group")) {
            return HomeItemView.class;
        } else if (viewId.endsWith("thumb_group")) {
            return HomeOnNowItemView.class;
        } else {
            return super.classForViewNamed(viewId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 110 is the login started by requestLogin. On success the pending action runs
        // once and is cleared, and no other handling happens. A failed or cancelled login falls
        // through and leaves the action in place.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK && runAfterLogin != null) {
            runAfterLogin.run();
            runAfterLogin = null;
            return;
        }

        // RESULT_QUIT is passed up to the hosting activity, which then finishes.
        if (resultCode == RESULT_QUIT) {
            getActivity().setResult(RESULT_QUIT);
            getActivity().finish();
            return;
        }

        // On RESULT_LOGGED_OUT or a sign-out, the flag is reset and super is not called.
        if (resultCode == RESULT_LOGGED_OUT || appContext.signedOut) {

            appContext.setSignedOut(false);

            Logger.e(TAG, "----- identity: " + IdentityManager.getInstance().getPrimaryIdentity());
            return;

        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Logger.v(TAG, "onKeyDown" + " KeyCode=" + keyCode + " Event=>" + event);
        Logger.isEnabled();

        // When a playback options controller is set, it sees each key first and can consume it.
        if (playbackController != null && playbackController.onKeyDown(keyCode, event)) {
            return true;
        }

        switch (keyCode) {
            // Down from the play button moves focus into the tile row and up moves it to the top
            // nav. If the focus group does not take focus, the key falls through to the
            // superclass.
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (playButton.hasFocus() && tilesFocusGroup.requestFocusOnFocused()) {
                    return true;
                }

                break;
            case KeyEvent.KEYCODE_DPAD_UP:

                if (playButton.hasFocus() && topNavFocusGroup.requestFocusOnFocused()) {
                    return true;
                }
                break;
            // Left on the first tile or right on the last scrolls the carousel instead of moving
            // focus. The key is consumed even when onLeft or onRight do nothing at the ends of the
            // list.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (tiles[0].hasFocus()) {
                    onLeft();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (tiles[4].hasFocus()) {
                    onRight();
                    return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Logger.v(TAG, "onKeyUp" + " KeyCode=" + keyCode + " Event=>" + event);
        Logger.isEnabled();

        return super.onKeyUp(keyCode, event);
    }

    public void onLeft() {
        if (firstVisibleItem > 0) {
            if (inAnimation) {
                return;
            }

            AnalyticsTracker.trackEvent("Home", "Carousel Home", "Clicks", "Left Arrow");

            inAnimation = true;

            // Decremented before use, so firstVisibleItem now names the entry that enters from the
            // left.
            firstVisibleItem--;

            // All five tiles slide right by one step; the rightmost fades to 0 because it leaves
            // the row.
            for (int index = tiles.length - 1; index >= 0; --index) {
                tiles[index].animate().alpha(index == tiles.length - 1 ? 0.0F : 1.0F).scaleX(1.0F).scaleY(1.0F).translationX(xDistance).setDuration(500L).setInterpolator(interpolator).setListener(new TileSlideEndListener(this, index, false));
            }

            @SuppressWarnings("unchecked") VideoAssetModel leftTempModel = (VideoAssetModel) videos.get(firstVisibleItem);

            // leftTempView starts one step left of tile 0 and moves by xDistance onto tile 0's
            // place while fading in and growing to 1.05 scale.
            leftTempView.setScheduleItem(firstVisibleItem, leftTempModel, true);
            leftTempView.setVisibility(View.VISIBLE);
            leftTempView.setAlpha(0.0F);
            leftTempView.animate().alpha(1.0F).scaleX(1.05F).scaleY(1.05F).translationX(xDistance).setDuration(500L).setInterpolator(interpolator).setListener(new LeftTempViewAnimationListener(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rereads the watch lists on every return to this screen, but only after viewDidLoad has
        // wired the views.
        if (viewDidLoad) {
            fetchWatchlistContinue();
            fillVideos();
        }
    }

    public void onRight() {
        // Example: with 8 entries, firstVisibleItem can grow to 3; from 2 the guard 2 < 3 passes,
        // it becomes 3, and the incoming entry is 3 + 4 = 7, the last one.
        if (firstVisibleItem < videos.size() - tiles.length) {
            if (inAnimation) {
                return;
            }

            AnalyticsTracker.trackEvent("Home", "Carousel Home", "Clicks", "Right Arrow");

            inAnimation = true;

            firstVisibleItem++;

            for (int index = 0; index < tiles.length; ++index) {
                // All tiles slide left by one step; tile 0 fades out because it leaves the row.
                tiles[index].animate().alpha(index == 0 ? 0.0F : 1.0F).translationX(-xDistance).scaleX(1.0F).scaleY(1.0F).setDuration(500L).setInterpolator(interpolator).setListener(new TileSlideEndListener(this, index, true));
            }

            @SuppressWarnings("unchecked") VideoAssetModel rightTempModel = (VideoAssetModel) videos.get(firstVisibleItem + tiles.length - 1);

            rightTempView.setScheduleItem(0, null, false);
            rightTempView.setScheduleItem(firstVisibleItem + tiles.length - 1, rightTempModel, true);
            rightTempView.setScaleX(1.0F);
            rightTempView.setScaleY(1.0F);
            rightTempView.setVisibility(View.VISIBLE);
            // setX raises translationX by xDistance, which puts the view one step right of tile 4;
            // animating translationX back to 0 slides it into tile 4's frame.
            rightTempView.setX(rightTempView.getX() + xDistance);
            rightTempView.setAlpha(0.0F);
            rightTempView.animate().
                    alpha(1.0F).translationX(0.0F).scaleX(1.05F).scaleY(1.05F).
                    setDuration(500L).
                    setInterpolator(interpolator).
                    setListener(new RightTempViewAnimationListener(this));
        }
    }

    /**
     * Only one pending action is kept, so a second call before the login result arrives replaces
     * the first.
     */
    public void requestLogin(Runnable runAfterLogin) {
        this.runAfterLogin = runAfterLogin;
        startActivityResult(ColdStartActivity.class, 110);
    }

    public void setCollectionShow(VideoAssetModel collectionShow) {
        this.collectionShow = collectionShow;
        // The slug is overwritten with the collections label whatever the given model holds, so
        // the argument must not be null.
        this.collectionShow.slug = getActivity().getString(R.string.SHOWS_BTN_COLLECTIONS_TXT);
        fillVideos();
    }

    public void setHomeData(HomeContent content) {
        // fireItems become the recommendation tail of the carousel; a null list leaves just the
        // fixed entries.
        recommendedVideos = content.fireItems;
        featuredShow = content.featuredVideo;
        onNowShow = content.currentMedia;

        Logger.d(TAG, "----- homeModel recommendedList: " + (recommendedVideos == null ? "null" : recommendedVideos));
        Logger.d(TAG, "----- homeModel featuredVideo: " + (featuredShow == null ? "null" : featuredShow));
        Logger.d(TAG, "----- homeModel currentMedia: " + (onNowShow == null ? "null" : onNowShow));

        // A null featured show stays null. fillVideos still adds it first, fillTiles gives it the
        // empty-list icon, and onTileClick ignores it.
        if (featuredShow != null) {
            featuredShow.slug = getActivity().getString(R.string.CONST_FEATURED);
        }

        // Watch-list entries are refreshed before fillVideos rebuilds the list, so the rebuilt
        // list includes them.
        fillOnNow();
        fetchWatchlistContinue();
        fillVideos();

    }

    public void setHomeTileGroup(HomeItemView homeItemView) {
        // addImage builds every further tile from this view, so it serves as the template for the
        // other slots.
        tiles[0] = homeItemView;
    }

    @Override
    public void viewDidLoad() {
        super.viewDidLoad();

        // The arrows stay hidden until fillTiles decides from the list size.
        ltNavArrowGroup.setVisibility(View.GONE);
        rtNavArrowGroup.setVisibility(View.GONE);

        onNowDate.setText("");
        onNowTitle.setText("");

        if (firstRun) {
            playButton.requestFocus();
            firstRun = false;
        } else {
            homeButton.requestFocus();
        }

        Bitmap bmap = onNowThumbGroup.getImage("on_now_mlb_66_thumb.png");
        onNowThumbGroup.setImage(bmap);

        tiles[0].initializeViewReferences();

        // The tile background is taken from the first tile and set on all five as their base
        // image.
        tileBG = tiles[0].getImage("home_tile_mlb_52_thumb.png");

        homeButton.setEnabled(true);

        ViewGroup parentView = view;

        ImageButton buttonView = (ImageButton) tiles[0].findSubviewNamed("home_tile_button");
        buttonView.setOnClickListener(new HomeTileClickListener(this, 0));
        tiles[0].setImage(tileBG);

        // Tiles 1 to 4 were created in addImage but not attached, so they are added to the
        // screen's view here and get click listeners for their slot.
        for (int tileIndex = 1; tileIndex < tiles.length; ++tileIndex) {
            parentView.addView(tiles[tileIndex]);
            buttonView = (ImageButton) tiles[tileIndex].findSubviewNamed("home_tile_button");
            buttonView.setOnClickListener(new HomeTileClickListener(this, tileIndex));
            tiles[tileIndex].setImage(tileBG);
        }

        // Example: if tile 3's frame starts at 400 and tile 4's at 620, each slide moves tiles by
        // 220.
        xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;

        // Clipping is turned off so tiles sliding past the row and tiles scaled to 1.05 are still
        // drawn.
        parentView.setClipChildren(false);
        setParentClipping(parentView);

        // rightTempView sits on tile 4's frame and stays hidden until onRight shows it.
        rightTempView = new HomeItemView(tiles[4]);
        rightTempView.setClipChildren(false);

        MXUILayerInfo layerInfoCopy = new MXUILayerInfo();
        layerInfoCopy.frame = tiles[4].layerInfo.frame;
        layerInfoCopy.layer = tiles[0].layer;

        rightTempView.setLayerInfo(layerInfoCopy);
        rightTempView.setFrame(layerInfoCopy.frame);

        parentView.addView(rightTempView);

        rightTempView.setVisibility(View.GONE);

        leftTempView = new HomeItemView(tiles[0]);

        layerInfoCopy = new MXUILayerInfo();
        layerInfoCopy.frame = tiles[0].layerInfo.frame;

        // The frame given to leftTempView is shifted one step left of tile 0, where new entries
        // come in during onLeft.
        layerInfoCopy.frame.left -= xDistance;
        layerInfoCopy.frame.right -= xDistance;
        layerInfoCopy.layer = tiles[0].layer;

        leftTempView.setLayerInfo(layerInfoCopy);
        leftTempView.setFrame(layerInfoCopy.frame);

        parentView.addView(leftTempView);

        leftTempView.setVisibility(View.GONE);

        // Tracks each tile's button so DPAD down from the play button can return focus into the
        // row.
        tilesFocusGroup = new FocusGroup();
        for (int tileIndex = 0; tileIndex < tiles.length; tileIndex++) {
            tilesFocusGroup.trackFocus(tiles[tileIndex].findSubviewNamed("home_tile_button"));
        }

        // The list itself is not built here; setHomeData or a later onResume fills the tiles.
        fetchWatchlistContinue();

        viewDidLoad = true;
    }

}
