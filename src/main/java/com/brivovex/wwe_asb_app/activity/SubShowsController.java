/*
 * Runs the shows screen's five-tile row, its title and year texts, and its add and remove
 * watchlist buttons. viewDidLoad must run first: it swaps in freshly wired tiles, measures the
 * slot pitch, builds two temp tiles and creates the watchlist buttons. setShows takes a new list,
 * resets the window to its start, sets titles and watchlist state, then fills the tiles. At the
 * row ends, arrow keys call onLeft or onRight, which slide the window by one item. The controller
 * reads the SubShowsActivity's item fields and asks it to reload after a year pick.
 */
package com.brivovex.wwe_asb_app.activity;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoShowCategoryModel;
import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.view.EpisodeSubShowsItemView;
import com.brivovex.wwe_asb_app.view.FocusGroup;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubShowsController extends TopnavController {
    private static final String TAG = "SubShowsController";
    private static final int REQUEST_SELECT_YEAR = 102;
    private static final int SLIDE_ANIMATION_DURATION = 300;
    private static final int MAX_TILES = 5;

    final SubShowsActivity activity;
    public MXUIView ltNavArrowGroup;
    public MXUIView rtNavArrowGroup;
    public MXUIButton selectYearButton;
    public MXUILiveTextView selectYearButLivetext;
    public MXUILiveTextView showsL2TitleLivetext;
    public MXUILiveTextView showsL2YearTitleLivetext;
    public EpisodeSubShowsItemView showsL2TileGroup;
    public EpisodeSubShowsItemView showsL2Tile2Group;
    public EpisodeSubShowsItemView showsL2Tile3Group;
    public EpisodeSubShowsItemView showsL2Tile4Group;
    public EpisodeSubShowsItemView showsL2Tile5Group;

    public View.OnClickListener onSelectYear = new SubShowsSelectYearClickListener(this);
    public View.OnClickListener onAddToWatchlist = new SubShowsAddWatchlistClickListener(this);
    public View.OnClickListener onRemoveSeries = new SubShowsRemoveWatchlistClickListener(this);

    /**
     * Filled with the five tile views in viewDidLoad. Index 0 is the leftmost slot.
     */
    EpisodeSubShowsItemView tiles[] = new EpisodeSubShowsItemView[MAX_TILES];
    List shows ;
    /**
     * Keyed by video id. A missing key hands the tile a null bookmark.
     */
    Map bookmarks ;
    List bookmarksList ;
    /**
     * Index in shows of the item drawn in tiles[0]. It stays 0 with five or fewer shows; otherwise
     * the arrow handlers keep it between 0 and shows.size() - 5.
     */
    private int firstVisibleItem = 0;
    private TimeInterpolator interpolator = new DecelerateInterpolator();
    /**
     * Horizontal distance between neighbouring tile slots, measured in viewDidLoad. Slides and
     * centring are both expressed in it.
     */
    private int xDistance;
    /**
     * Extra tiles that carry the item entering from the right or from the left during a slide.
     */
    EpisodeSubShowsItemView rightTempTile;
    EpisodeSubShowsItemView leftTempTile;
    /**
     * Set by onLeft and onRight. While it is set, further slides and DPAD_UP are refused.
     */
    boolean inAnimation;
    private FocusGroup tilesFocusGroup;
    /**
     * True when the current series or collection is on the watchlist. updateWatchlistButtons shows
     * the remove pair when it is true and the add pair otherwise.
     */
    private boolean isOnSeriesOrCollectionList = false;
    public MXUILiveTextView addSeriesButtonLivetext;
    public MXUIButton addSeriesButton;
    public MXUIButton removeSeriesButton;
    public MXUILiveTextView removeSeriesButtonLivetext;

    public SubShowsController(SubShowsActivity subShowsActivity, Activity hostActivity, String nibName) {
        super(hostActivity, nibName);
        shows = new ArrayList();
        bookmarks = new HashMap();
        bookmarksList = new ArrayList();
        activity = subShowsActivity;
        screenName = "Shows 2";
        screenCat = "Shows Episodes Nav";
    }

    /**
     * A non-empty collectionId selects the collection list; otherwise showNameKey is added as a
     * series. Only the flag changes here, so the buttons switch once updateWatchlistButtons runs.
     */
    final void addSeriesOrCollectionToWatchlist() {
        // The debug texts in this class are built but never written anywhere.
        if (TextUtils.isEmpty(activity.collectionId)) {
            appContext.watchListManager.addSeries(activity.showNameKey);
            (new StringBuilder()).append("addSeries to watchlist showNameKey: ").append(activity.showNameKey);
            Logger.isEnabled();
        } else {
            appContext.watchListManager.addCollection(activity.collectionId);
            (new StringBuilder()).append("addCollection to watchlist collectionId: ").append(activity.collectionId);
            Logger.isEnabled();
        }
        isOnSeriesOrCollectionList = true;
    }

    /**
     * The left arrow shows when items lie before the window and the right arrow when items lie
     * after it. With 7 shows and firstVisibleItem 2, 2 < 7 - 5 fails and the right arrow hides.
     */
    final void fillTiles(boolean reset) {
        // A null list returns before anything is touched. An empty list hides both arrows and all
        // five tiles.
        if (shows == null) return;
        int i = shows.size();
        int j = 0;
        int k;
        Bookmark2 bookmark;
        if (firstVisibleItem > 0)
            k = View.VISIBLE;
        else
            k = View.GONE;
        ltNavArrowGroup.setVisibility(k);
        if (firstVisibleItem < i - tiles.length)
            k = View.VISIBLE;
        else
            k = View.GONE;
        rtNavArrowGroup.setVisibility(k);
        k = 0;
        // Copies at most five items into the tiles, starting at firstVisibleItem, and passes each
        // its bookmark or null.
        for (int l = firstVisibleItem; l < i; l++) {
            VideoAssetModel video = (VideoAssetModel)shows.get(l);
            bookmark = (Bookmark2)bookmarks.get(video.id);
            tiles[k].setVideoShow(video, reset, bookmark);
            tiles[k].setVisibility(View.VISIBLE);
            k++;
            if (k == tiles.length)
                break;
        }

        // Slots past the end of the list are hidden; for example, 3 shows leave tiles 3 and 4
        // GONE.
        for (; k < tiles.length; k++)
            tiles[k].setVisibility(View.GONE);
        // With five or fewer items, each visible tile shifts right by half a slot per empty slot.
        // With 3 shows and xDistance 200, (5 - 3) * 100 = 200, one full slot, so tiles 0 to 2 land
        // in slots 1 to 3. The halving is integer division, so xDistance 201 also gives 100 per
        // empty slot.
        if (i <= tiles.length)
        {
            // centre a short row of tiles
            int offset = (tiles.length - i) * (xDistance / 2);

            for(int tileIndex = j; tileIndex < i; tileIndex++)
                tiles[tileIndex].setTranslationX(offset);

        }
    }

    private void loadBookmarks() {
        (new LoadBookmarksTask(this)).execute(new Void[0]);
    }

    /**
     * A category item opens another SubShowsActivity in the same mode. Any other item opens
     * ShowLaunchActivity with the item and its id.
     */
    final void onTileClick(int i) {
        VideoAssetModel video = tiles[i].getVideoShow();
        (new StringBuilder()).append("----- onTileClick: ").append(i).append(", ").append(video.title);
        Logger.isEnabled();
        Intent intent;
        if (video instanceof VideoShowCategoryModel) {
            Logger.isEnabled();
            intent = new Intent(getActivity(), SubShowsActivity.class);
            intent.putExtra("shows", video);
            intent.putExtra("mode", activity.mode.displayName);
        } else {
            intent = new Intent(getActivity(), ShowLaunchActivity.class);
            intent.putExtra("show", video);
            intent.putExtra("contend_id", video.id);
            intent.putExtra("is_context_known", true);
            // Collection context is attached only in Collections mode. It comes from the category
            // when one is set, otherwise from the next asset, and is left out for any other item.
            if (activity.mode == ShowMode.Collections)
                if (activity.showCategory != null) {
                    intent.putExtra("collection_title", activity.showCategory.title);
                    intent.putExtra("collection_id", activity.showCategory.id);
                } else if (activity.nextAsset != null) {
                    intent.putExtra("collection_title", activity.nextAsset.title);
                    intent.putExtra("collection_id", activity.nextAsset.collectionId);
                }
        }
        startActivityResult(intent);
    }

    /**
     * Membership in either list counts, so the remove pair shows if either the series key or the
     * collection id is stored.
     */
    private void refreshWatchlistStatus() {

        Logger.isEnabled();
        boolean onSeriesList = appContext.watchListManager.hasSeries(activity.showNameKey);
        boolean onCollectionList = appContext.watchListManager.hasCollection(activity.collectionId);
        isOnSeriesOrCollectionList = onSeriesList || onCollectionList;
        Logger.isEnabled();
    }

    /**
     * Follows the same choice as the add path: collectionId when non-empty, otherwise showNameKey;
     * then the flag is cleared.
     */
    final void removeSeriesOrCollectionToWatchlist() {
        if (TextUtils.isEmpty(activity.collectionId)) {
            appContext.watchListManager.removeSeries(activity.showNameKey);
            (new StringBuilder()).append("removeSeries from watchlist showNameKey: ").append(activity.showNameKey);
            Logger.isEnabled();
        } else {
            appContext.watchListManager.removeCollection(activity.collectionId);
            (new StringBuilder()).append("removeCollection from watchlist collectionId: ").append(activity.collectionId);
            Logger.isEnabled();
        }
        isOnSeriesOrCollectionList = false;
    }

    /**
     * Builds both watchlist button pairs to the right of the year button, sized from its frame,
     * and adds all four views hidden. For a year-button frame from 100 to 300, i is 230, so the
     * add button spans 330 to 660. That places it 30 past the year button and 130 wider than it.
     */
    private void setupAddRemoveToWatchlistButtons() {
        Rect rect = new Rect(selectYearButton.getLayerInfo().frame);
        int i = 30 + (rect.right - rect.left);
        rect.left = i + rect.left;
        rect.right += 30 + i + 100;
        addSeriesButton = new MXUIButton(selectYearButton);
        addSeriesButton.setFrame(rect);
        addSeriesButton.setVisibility(View.INVISIBLE);
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), 0x7f020086);
        Bitmap bitmap1 = BitmapFactory.decodeResource(activity.getResources(), 0x7f020085);
        Bitmap bitmap2 = BitmapFactory.decodeResource(activity.getResources(), 0x7f020087);
        addSeriesButton.setImage(bitmap, 0);
        addSeriesButton.setImage(bitmap1, 1);
        addSeriesButton.setImage(bitmap2, 4);
        addSeriesButton.setOnClickListener(onAddToWatchlist);
        // The label keeps the year label's vertical frame but takes the add button's horizontal
        // span.
        Rect labelRect = new Rect(selectYearButLivetext.getLayerInfo().frame);
        labelRect.left = rect.left;
        labelRect.right = rect.right;
        addSeriesButtonLivetext = new MXUILiveTextView(getActivity(), selectYearButLivetext);
        addSeriesButtonLivetext.setFrame(labelRect);
        addSeriesButtonLivetext.setVisibility(View.INVISIBLE);
        addSeriesButtonLivetext.setText(activity.getResources().getText(0x7f060025));
        TextView addLabel = (TextView)addSeriesButtonLivetext.getChildAt(0);
        addLabel.setTextSize(11.5F);
        // The label spans the button width.
        addLabel.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.addView(addSeriesButton);
        view.addView(addSeriesButtonLivetext);
        // The remove pair is built from the add pair and differs by its images, text, text colour
        // and listener. It is added to the view after the add pair.
        removeSeriesButton = new MXUIButton(addSeriesButton);
        removeSeriesButton.setVisibility(View.INVISIBLE);
        Bitmap bitmap3 = BitmapFactory.decodeResource(activity.getResources(), 0x7f020089);
        Bitmap bitmap4 = BitmapFactory.decodeResource(activity.getResources(), 0x7f020088);
        Bitmap bitmap5 = BitmapFactory.decodeResource(activity.getResources(), 0x7f02008a);
        removeSeriesButton.setImage(bitmap3, 0);
        removeSeriesButton.setImage(bitmap4, 1);
        removeSeriesButton.setImage(bitmap5, 4);
        removeSeriesButton.setOnClickListener(onRemoveSeries);
        removeSeriesButtonLivetext = new MXUILiveTextView(getActivity(), addSeriesButtonLivetext);
        removeSeriesButtonLivetext.setVisibility(View.INVISIBLE);
        removeSeriesButtonLivetext.setText(activity.getResources().getText(0x7f0600cb));
        removeSeriesButtonLivetext.setTextColor(activity.getResources().getColor(0x7f090018));
        TextView removeLabel = (TextView)removeSeriesButtonLivetext.getChildAt(0);
        removeLabel.setTextSize(11.5F);
        removeLabel.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.addView(removeSeriesButton);
        view.addView(removeSeriesButtonLivetext);
    }

    final void startLogin() {
        Logger.isEnabled();
        // Request code 110 is the one onActivityResult treats as a completed login, after which it
        // adds to the watchlist.
        startActivityResult(ColdStartActivity.class, 110);
    }

    final void updateWatchlistButtons() {
        // In PPV mode nothing changes, so all four buttons keep the INVISIBLE state given in
        // setupAddRemoveToWatchlistButtons. In every other mode exactly one pair ends up visible.
        if (activity.mode != ShowMode.PPV) {
            if (isOnSeriesOrCollectionList) {
                removeSeriesButtonLivetext.setVisibility(View.VISIBLE);
                removeSeriesButton.setVisibility(View.VISIBLE);
                addSeriesButton.setVisibility(View.INVISIBLE);
                addSeriesButtonLivetext.setVisibility(View.INVISIBLE);
                return;
            }
            removeSeriesButtonLivetext.setVisibility(View.INVISIBLE);
            removeSeriesButton.setVisibility(View.INVISIBLE);
            addSeriesButton.setVisibility(View.VISIBLE);
            addSeriesButtonLivetext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Class classForViewNamed(String name) {
        // The five tile names map to EpisodeSubShowsItemView so the tile fields can hold that
        // type. Every other name uses the base mapping.
        if (name.equals("shows_l2_tile_group") || name.equals("shows_l2_tile_2_group") || name.equals("shows_l2_tile_3_group") || name.equals("shows_l2_tile_4_group") || name.equals("shows_l2_tile_5_group"))
            return EpisodeSubShowsItemView.class;
        else
            return super.classForViewNamed(name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Logger.isEnabled();
        // Every returning result refills the tiles without a reset, before the request code is
        // checked.
        fillTiles(false);
        // REQUEST_DONTCARE with result 1000 closes this screen too.
        if (requestCode == REQUEST_DONTCARE && resultCode == 1000) {
            Logger.isEnabled();
            activity.finish();
        }
        // Code 110 comes from startLogin. On success the add runs, the buttons switch to the
        // remove pair and focus moves to the remove button.
        if (requestCode == 110) {
            Logger.isEnabled();
            if (resultCode == Activity.RESULT_OK) {
                Logger.isEnabled();
                addSeriesOrCollectionToWatchlist();
                updateWatchlistButtons();
                removeSeriesButton.requestFocus();
            }
        }
        // For a year pick, the result code itself becomes the year. RESULT_CANCELED leaves the
        // list alone. Every other request code, 100 and 110 included, also reaches super.
        if (requestCode == REQUEST_SELECT_YEAR) {
            if (resultCode != Activity.RESULT_CANCELED) {
                SubShowsActivity subShowsActivity = activity;
                (new StringBuilder()).append("----- category: ").append(subShowsActivity.showCategory).append(", show: ").append(subShowsActivity.show).append(", section: ").append(subShowsActivity.section).append(", schedule: ").append(subShowsActivity.schedule);
                Logger.isEnabled();
                // Setting hasYear makes setShows show this number instead of the default year
                // text, and loadShows restarts the loader with it.
                subShowsActivity.year = resultCode;
                subShowsActivity.hasYear = true;
                subShowsActivity.loadShows();
            }
        } else {
            Logger.isEnabled();
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Logger.isEnabled();
        // Only DPAD_UP is blocked during a slide. Left and right still reach the switch, where
        // onLeft and onRight refuse while inAnimation is set.
        if (inAnimation && keyCode == KeyEvent.KEYCODE_DPAD_UP)
            return true;

        switch(keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // && binds tighter than ||. Up moves from the year button to the top nav, or from
                // the tiles to the year button; if the first move is refused, the second is tried.
                if (selectYearButton.hasFocus() && topNavFocusGroup.requestFocusOnFocused() || tilesFocusGroup.hasAnyFocus() && selectYearButton.requestFocus())
                    return true;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down moves from the top nav to the year button, or from the year button back to
                // the last focused tile.
                if (topNavFocusGroup.hasAnyFocus() && selectYearButton.requestFocus() || selectYearButton.hasFocus() && tilesFocusGroup.requestFocusOnFocused())
                    return true;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left on the first tile slides the window. Left on the year button is consumed,
                // so focus cannot leave it that way.
                if (tiles[0].hasFocus()) {
                    onLeft();
                    return true;
                }
                if (selectYearButton.hasFocus())
                    return true;

                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right on the last tile slides the window. With fewer than five shows, right on
                // the last filled tile is consumed; for example, 3 shows stop at tiles[2].
                if (tiles[MAX_TILES - 1].hasFocus()) {
                    onRight();
                    return true;
                }
                // From the year button, right focuses the remove button. requestFocus fails while
                // that button is invisible, and the key then falls through to super.
                if ((shows != null && !shows.isEmpty() && shows.size() < tiles.length && tiles[shows.size() - 1].hasFocus()) || (selectYearButton.hasFocus() && removeSeriesButton.requestFocus()))
                    return true;
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Moves the window back one item. All five tiles slide one slot right, with the last one
     * fading out. leftTempTile, placed one slot left of tiles[0], fades in with the new first item
     * and moves into slot 0. For example, firstVisibleItem 3 becomes 2, and shows[2] is drawn on
     * the temp tile.
     */
    public void onLeft() {
        if (inAnimation)
            return;
        if (firstVisibleItem > 0) {
            AnalyticsTracker.trackEvent("Shows 2", screenCat, "Clicks", "Left Arrow");
            inAnimation = true;
            firstVisibleItem--;
            for (int i = 0; i < MAX_TILES; i++)
            {
                float a = 1;
                if(i == MAX_TILES -1)
                {
                    a = 0.0F;
                }
                tiles[i].animate().alpha(a).scaleX(1.0f).scaleY(1.0f).translationX(xDistance).setDuration(300L).setInterpolator(interpolator).setListener(new SubShowsTileSlideAnimationListener(this, i, false));
            }

            VideoAssetModel video = (VideoAssetModel)shows.get(firstVisibleItem);
            Bookmark2 bookmark = (Bookmark2)bookmarks.get(video.id);
            leftTempTile.setVideoShow(video, false, bookmark);
            leftTempTile.setVisibility(View.VISIBLE);
            leftTempTile.setAlpha(0.0F);
            leftTempTile.animate().alpha(1.0F).scaleX(1.05F).scaleY(1.05F).translationX(xDistance).setDuration(300L).setInterpolator(interpolator).setListener(new SubShowsLeftTileAnimationEndListener(this));
        }
    }

    /**
     * Bookmarks are reloaded on every resume while a list is held.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shows != null)
            loadBookmarks();
    }

    public void onRight() {
        // Slides only when an item lies past the window. With 8 shows and firstVisibleItem 2, 2 +
        // 5 < 8 holds, the index becomes 3 and shows[7] enters; at index 3 the test fails.
        if (!inAnimation && shows != null && firstVisibleItem + MAX_TILES < shows.size()) {
            AnalyticsTracker.trackEvent("Shows 2", screenCat, "Clicks", "Right Arrow");
        } else {
            return;
        }
        inAnimation = true;
        firstVisibleItem++;
        float a;
        for (int i = 0; i < MAX_TILES; i++)
        {
            if (i == 0)
            {
                a = 0;
            }
            else
            {
                a = 1;
            }

            tiles[i].animate().alpha(a).translationX(-xDistance).scaleX(1.0f).scaleY(1.0f).setDuration(300L).setInterpolator(interpolator).setListener(new SubShowsTileSlideAnimationListener(this, i, true));
        }

        VideoAssetModel video = (VideoAssetModel)shows.get((firstVisibleItem + MAX_TILES) - 1);
        Bookmark2 bookmark = (Bookmark2)bookmarks.get(video.id);
        rightTempTile.setVideoShow(video, false, bookmark);
        rightTempTile.setVisibility(View.VISIBLE);
        rightTempTile.setScaleX(1.0F);
        rightTempTile.setScaleY(1.0F);
        // setX with the current x plus xDistance parks the temp tile one slot to the right. The
        // translationX(0) animation then brings it back to its own frame, the last tile's slot.
        rightTempTile.setX(xDistance + rightTempTile.getX());
        rightTempTile.setAlpha(0.0F);
        rightTempTile.animate().alpha(1.0F).translationX(0.0F).scaleX(1.05F).scaleY(1.05F).setDuration(300L).setInterpolator(interpolator).setListener(new SubShowsAnimationEndListener(this));
    }

    /**
     * Titles follow the first available source: the category argument, then the activity's
     * section, video metadata, next asset and schedule. Without a year, a default string resource
     * stands in for the number.
     */
    public void setShows(VideoShowCategoryModel category, List list) {
        shows = list;
        loadBookmarks();
        // The window restarts at the first item after each new list, including reloads after a
        // year pick.
        firstVisibleItem = 0;
        if (category != null) {
            (new StringBuilder()).append("----- title: category: ").append(category.title);
            Logger.isEnabled();
            showsL2TitleLivetext.setText(category.title);
            screenCat = category.title;
            // Only the category branch outside Collections mode shows the year button. In
            // Collections mode the year text and the button are both hidden.
            if (activity.mode == ShowMode.Collections) {
                showsL2YearTitleLivetext.setVisibility(View.INVISIBLE);
                selectYearButton.setVisibility(View.INVISIBLE);
                selectYearButLivetext.setVisibility(View.INVISIBLE);
            } else {
                selectYearButton.setVisibility(View.VISIBLE);
                selectYearButLivetext.setVisibility(View.VISIBLE);
                Object yearText;
                if(activity.hasYear)
                {
                    yearText = Integer.toString(activity.year);
                }
                else
                {
                    yearText = activity.getString(0x7f060100);
                }
                showsL2YearTitleLivetext.setText(((CharSequence) (yearText)));
            }
        } else
        if (activity.section != null) {
            Object yearText;
            Object titleText;
            (new StringBuilder()).append("----- title: section: ").append(activity.section.title);
            Logger.isEnabled();
            if(activity.hasYear)
            {
                yearText = Integer.toString(activity.year);
            }
            else
            {
                yearText = activity.getString(0x7f060100);
            }
            titleText = (new StringBuilder()).append(activity.section.title).append(" ").append(yearText).toString();
            showsL2TitleLivetext.setText(((CharSequence) (titleText)));

        } else
        if (activity.videoMeta != null) {
            Object yearText;
            Object titleText;
            (new StringBuilder()).append("----- title: videoMeta: ").append(activity.videoMeta.getShowName());
            Logger.isEnabled();
            if(activity.hasYear)
            {
                yearText = Integer.toString(activity.year);
            }
            else
            {
                yearText = activity.getString(0x7f060100);
            }
            titleText = (new StringBuilder()).append(activity.videoMeta.getShowName()).append(" ").append(yearText).toString();
            showsL2TitleLivetext.setText(((CharSequence) (titleText)));
        } else
        if (activity.nextAsset != null) {
            Object titleText;

            String showName = activity.nextAsset.getShowName();
            Logger.isEnabled();
            // A next asset never offers the year button. In Collections mode its show name appears
            // alone, without year text.
            selectYearButton.setVisibility(View.GONE);
            selectYearButLivetext.setVisibility(View.INVISIBLE);
            if (activity.mode == ShowMode.Collections) {
                showsL2YearTitleLivetext.setVisibility(View.INVISIBLE);
                showsL2TitleLivetext.setText(showName);
            } else {
                Object yearText;
                if(activity.hasYear)
                {
                    yearText = Integer.toString(activity.year);
                }
                else
                {
                    yearText = activity.getString(0x7f060100);
                }
                titleText = (new StringBuilder()).append(showName).append(" ").append(yearText).toString();
                showsL2TitleLivetext.setText(((CharSequence) (titleText)));
            }
        } else
        if (activity.schedule != null) {
            Object yearText;
            Object titleText;
            (new StringBuilder()).append("----- title: schedule: ").append(activity.schedule.showName);
            Logger.isEnabled();

            if(activity.hasYear)
            {
                yearText = Integer.toString(activity.year);
            }
            else
            {
                yearText = activity.getString(0x7f060100);
            }
            titleText = (new StringBuilder()).append(activity.schedule.showName).append(" ").append(yearText).toString();
            showsL2TitleLivetext.setText(((CharSequence) (titleText)));

        }
        // Clears translations left by an earlier centring before fillTiles lays the row out again.
        EpisodeSubShowsItemView tileViews[] = tiles;
        int i = tileViews.length;
        for (int j = 0; j < i; j++) {
            EpisodeSubShowsItemView tile = tileViews[j];
            tile.setTranslationX(0.0F);
        }

        // With no year button and no year text, the watchlist buttons centre.
        if (selectYearButton.getVisibility() != View.VISIBLE && (showsL2YearTitleLivetext.getVisibility() != View.VISIBLE || TextUtils.isEmpty(showsL2YearTitleLivetext.getText()))) {
            // The CENTER_HORIZONTAL rule is added to the existing params and is not removed
            // anywhere here, so it stays for later calls.
            RelativeLayout.LayoutParams removeButtonParams = (RelativeLayout.LayoutParams)removeSeriesButton.getLayoutParams();
            removeButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            removeSeriesButton.setLayoutParams(removeButtonParams);
            RelativeLayout.LayoutParams removeLabelParams = (RelativeLayout.LayoutParams)removeSeriesButtonLivetext.getLayoutParams();
            removeLabelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            removeSeriesButtonLivetext.setLayoutParams(removeLabelParams);
            RelativeLayout.LayoutParams addButtonParams = (RelativeLayout.LayoutParams)addSeriesButton.getLayoutParams();
            addButtonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            addSeriesButton.setLayoutParams(addButtonParams);
            RelativeLayout.LayoutParams addLabelParams = (RelativeLayout.LayoutParams)addSeriesButtonLivetext.getLayoutParams();
            addLabelParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            addSeriesButtonLivetext.setLayoutParams(addLabelParams);
        }
        // The flag is refreshed before the buttons read it, and the tiles are filled last with
        // reset true.
        refreshWatchlistStatus();
        updateWatchlistButtons();
        fillTiles(true);
    }

    @Override
    public void viewDidLoad() {
        super.viewDidLoad();
        Logger.isEnabled();
        try {


            showsButton.setEnabled(true);
            rtNavArrowGroup.setVisibility(View.GONE);
            ltNavArrowGroup.setVisibility(View.GONE);
            showsButton.requestFocus();
            showsL2TitleLivetext.setText("");
            // Widens the title frame by 150 on each side, 300 in all, before reapplying it.
            showsL2TitleLivetext.layerInfo.frame.left -= 150;
            showsL2TitleLivetext.layerInfo.frame.right += 150;
            showsL2TitleLivetext.setLayerInfo(showsL2TitleLivetext.layerInfo);
            showsL2TitleLivetext.setFrame(showsL2TitleLivetext.layerInfo.frame);
            showsL2TitleLivetext.setText("");

            tiles[0] = showsL2TileGroup;
            tiles[1] = showsL2Tile2Group;
            tiles[2] = showsL2Tile3Group;
            tiles[3] = showsL2Tile4Group;
            tiles[4] = showsL2Tile5Group;
            tilesFocusGroup = new FocusGroup();
            ViewGroup parent = (ViewGroup)showsL2TileGroup.getParent();
            // replace the inflated tiles with fresh copies wired to this controller
            for (int i = 0; i < tiles.length; i++) {
                EpisodeSubShowsItemView oldTile = tiles[i];
                oldTile.removeFromSuperview();
                EpisodeSubShowsItemView newTile = new EpisodeSubShowsItemView(showsL2TileGroup);
                newTile.setLayerInfo(oldTile.layerInfo);
                newTile.setFrame(oldTile.layerInfo.frame);
                newTile.setLayoutParams(oldTile.getLayoutParams());
                ((ImageButton) newTile.findSubviewNamed("shows_l2_tile_button")).setOnClickListener(new SubShowsTileClickListener(this, i));
                ((ImageButton) newTile.findSubviewNamed("shows_l2_tile_button")).setOnFocusChangeListener(new SubShowsTileFocusListener(this, i));
                tilesFocusGroup.trackFocus((ImageButton) newTile.findSubviewNamed("shows_l2_tile_button"));
                newTile.initializeViewReferences();
                parent.addView(newTile);
                tiles[i] = newTile;
                // New tiles stay GONE until fillTiles shows them.
                newTile.setVisibility(View.GONE);
            }

            // Slot pitch: tile lefts of 700 and 900 give an xDistance of 200.
            xDistance = tiles[4].layerInfo.frame.left - tiles[3].layerInfo.frame.left;
            setParentClipping(parent);
            // rightTempTile takes the last tile's frame, so a right slide ends with it in slot 4.
            rightTempTile = new EpisodeSubShowsItemView(tiles[4]);
            rightTempTile.setClipChildren(false);
            MXUILayerInfo rightInfo = new MXUILayerInfo();
            rightInfo.frame = tiles[4].layerInfo.frame;
            rightInfo.layer = tiles[0].layer;
            rightTempTile.setLayerInfo(rightInfo);
            rightTempTile.setFrame(rightInfo.frame);
            parent.addView(rightTempTile);
            rightTempTile.initializeViewReferences();
            rightTempTile.setVisibility(View.GONE);
            // leftTempTile's frame lies one pitch left of the first tile, so translating it by
            // xDistance brings it into slot 0.
            leftTempTile = new EpisodeSubShowsItemView(tiles[0]);
            MXUILayerInfo leftInfo = new MXUILayerInfo();
            leftInfo.frame = tiles[0].layerInfo.frame;
            leftInfo.frame.left -= xDistance;
            leftInfo.frame.right -= xDistance;
            leftInfo.layer = tiles[0].layer;
            leftTempTile.setLayerInfo(leftInfo);
            leftTempTile.setFrame(leftInfo.frame);
            parent.addView(leftTempTile);
            leftTempTile.initializeViewReferences();
            leftTempTile.setVisibility(View.GONE);

            (new StringBuilder()).append("----- mode: ").append(activity.mode);
            Logger.isEnabled();
            tiles[0].requestFocus();
        } catch(Exception ex) {
            // Any exception ends the remaining setup inside the try, but the lines below still
            // run.
            Logger.isEnabled();
        }
        // The year button starts hidden until setShows decides otherwise. The watchlist buttons
        // are built from its frame here, before setShows reaches them.
        selectYearButton.setVisibility(View.GONE);
        selectYearButLivetext.setVisibility(View.GONE);
        showsL2YearTitleLivetext.setText("");
        setupAddRemoveToWatchlistButtons();
    }
}
