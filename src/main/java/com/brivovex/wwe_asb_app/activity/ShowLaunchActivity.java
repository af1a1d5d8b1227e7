/*
 * Shows a launch screen for one video. It takes the show from its intent, fetches fuller metadata
 * with a loader, and fills a layout-driven controller with the title, description, rating badge,
 * thumbnail, bookmark progress and watchlist buttons. loadShow reads milestone values from the
 * show and may start a background milestone task or display an upcoming scheduled item at once; it
 * then restarts loader 6, whose result reaches onLoadFinished and then the controller's
 * setMetaShow. The activity and its inner ShowLaunchController share state through the activity's
 * fields (hasMilestoneId, hasLoadPending, collectionId, contentId, metaShow), so values set in
 * loadShow decide how later controller calls behave. Login comes back through the controller's
 * onActivityResult with request code 110, and each lifecycle override does the screen's own work
 * before calling the matching Kiwi hook.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.wwe.network.loader.VideoMetaDataLoader;
import com.brivovex.mobile.android.wwe.network.model.VideoMetaDataModel;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.controller.TopnavController;
import com.brivovex.wwe_asb_app.model2.Bookmark2;
import com.brivovex.wwe_asb_app.model2.MediaItem;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.view.LaunchItemView;
import com.mx.selrebex.elements.MXUIButton;
import com.mx.selrebex.elements.MXUILiveTextView;
import com.mx.selrebex.elements.MXUIView;
import com.mx.selrebex.parser.CALayer;
import com.mx.selrebex.parser.MXUILayerInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ShowLaunchActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Object> {

    /**
     * Passed unchanged to playVideo by startPlay, together with isLive and eventId.
     */
    boolean allowAutoplay;
    String contentId;

    String collectionTitle;
    String collectionId;
    /**
     * True when the intent carries the flag or, failing that, a non-empty collection id; when
     * false, updateButtons hides the series/collection button group.
     */
    boolean isContextKnown = false;
    boolean isLive;
    String eventId;
    /**
     * Starts empty and is replaced only when loadShow receives a VideoScheduleItemModel; it goes
     * to playVideo and to the analytics label.
     */
    String externalId = "";

    /**
     * Set in loadShow from whether milestoneId is non-null; it switches updateButtons, setMetaShow
     * and setShow onto their milestone branches.
     */
    boolean hasMilestoneId = false;
    /**
     * True when loadShow has already put something on screen or started the milestone task;
     * onLoadFinished then skips setMetaShow unless hasMilestoneId is also true.
     */
    private boolean hasLoadPending;
    boolean startFromBeginning;
    /**
     * Read from show.getLength() in loadShow and written back onto metaShow's length in
     * onLoadFinished.
     */
    private int milestoneOffset;
    /**
     * Set only when the show's rating is non-empty, and never cleared, so a later loadShow whose
     * rating is empty keeps an earlier id.
     */
    private String milestoneId;

    /**
     * Filled by onLoadFinished; startPlay refuses to play while it is null.
     */
    VideoMetaDataModel metaShow;
    VideoAssetModel pendingShow;

    /**
     * Registered for the "updateShowDetails" action in onResume and unregistered in onPause, so it
     * only hears broadcasts while the screen is resumed.
     */
    private BroadcastReceiver updateReceiver = new VideoAssetReceiver(this);

    /**
     * Builds the intent this activity reads in onCreate. is_context_known is always put as true,
     * and the collection title and id go in only with a non-empty collection id, so onCreate reads
     * both as null for a show outside a collection.
     */
    public static Intent createIntent(Context context, VideoAssetModel show, String contentId, String collectionTitle, String collectionId) {
        Intent intent = new Intent(context, ShowLaunchActivity.class);

        intent.putExtra("show", show);
        intent.putExtra("contend_id", contentId);
        intent.putExtra("is_context_known", true);

        if (!TextUtils.isEmpty(collectionId)) {
            intent.putExtra("collection_title", collectionTitle);
            intent.putExtra("collection_id", collectionId);
        }
        
        return(intent);
    }


    /**
     * The show's length and rating are read as the milestone offset and milestone id. Three paths
     * follow: with a milestone id, a background thread runs MilestoneLoaderRunnable; with a
     * scheduled item whose airDate is still in the future, the item is shown at once; otherwise
     * nothing is shown until the loader finishes. In the first two paths hasLoadPending becomes
     * true. Metadata is then always requested with the show's title as the content id.
     */
    private void loadShow(VideoAssetModel show) {
        
        Logger.d();
        if (show instanceof VideoScheduleItemModel) {
            new StringBuilder("----- external id: ").append(((VideoScheduleItemModel)show).getExternalId());
            Logger.d();
            externalId = ((VideoScheduleItemModel)show).getExternalId();
        }
        new StringBuilder("----- show name: ").append(show.getContentType()).append(", cat: ").append(show.getCategory())
                .append(", series: ").append(show.getSeries()).append(", milestoneOffset: ").append(show.getLength())
                .append(", contentId: ").append(show.title).append(", tvRating: ").append(show.subtitle).append(", ")
                .append(show.showTitle);
        Logger.d();
        milestoneOffset = show.getLength();
        if (show.getRating() != null && show.getRating().length() > 0) {
            milestoneId = show.getRating();
        }
        Logger.d();
        hasMilestoneId = milestoneId != null;
        // Reset before the branches so a repeated call, such as the pendingShow reload, does not
        // keep the previous show's pending state.
        hasLoadPending = false;
        if (hasMilestoneId) {
            Runnable runnable = new MilestoneLoaderRunnable(this, show);
            new Thread(runnable).start();
            hasLoadPending = true;
        } else if (show instanceof VideoScheduleItemModel) {
            Logger.d();
            Calendar cal = ((VideoScheduleItemModel)show).airDate;
            Calendar now = java.util.Calendar.getInstance();
            // A null airDate or a date at or before now falls through, leaving the screen to be
            // filled by onLoadFinished.
            if (cal != null && cal.after(now)) {
                new StringBuilder("----- now: ").append(now.getTime()).append(", airDate: ").append(cal.getTime());
                Logger.d();
                Logger.d();
                ((ShowLaunchController)this.controller).setShow(show, null);
                hasLoadPending = true;
            }
        }
        
        Bundle args = new Bundle();
        args.putString("contentid", show.title);
        // restartLoader replaces any earlier loader with id 6, so reloading a show discards the
        // previous request; onCreateLoader builds a VideoMetaDataLoader from these args.
        getSupportLoaderManager().restartLoader(6, args, this);
        contentId = show.title;
        AnalyticsTracker.trackScreenView("Show Launch");
    }

    /**
     * The controller must exist before setContentView uses its view and before loadShow, which may
     * call setShow on it.
     */
    private void onCreateShowLaunchActivity(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        controller = new ShowLaunchController(this, "shows_launch_segment");
        this.setContentView(controller.getView());
        Intent intent = getIntent();

        collectionTitle = intent.getStringExtra("collection_title");    // null means not part of collection
        collectionId = intent.getStringExtra("collection_id");          // null means not part of collection
        isContextKnown = intent.getBooleanExtra("is_context_known", false);
        if (!isContextKnown) {
            // fall back on the collection id when the context flag is missing
            isContextKnown = !TextUtils.isEmpty(collectionId);
        }
        
        Logger.d();
        if (!TextUtils.isEmpty(collectionId)) {
            Logger.d();
        }
        
        // The show is read as a Parcelable, and everything after this point depends on it;
        // contentId is taken from show.title inside loadShow.
        loadShow((VideoAssetModel)intent.getParcelableExtra("show"));
    }

    private void onPauseShowLaunchActivity() {
    	// Unregistering before super.onPause mirrors onResume, which registers only after
    	// super.onResume.
    	LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.unregisterReceiver(updateReceiver);
        super.onPause();
    }

    private void onResumeShowLaunchActivity() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("updateShowDetails"));
        // A show waiting in pendingShow is loaded once here and then cleared, so a later resume
        // does not load it again.
        if (pendingShow != null) {
            loadShow(pendingShow);
            pendingShow = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Kiwi gets the result first; the base class sees it only when Kiwi reports it did not
        // handle it.
        if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        onCreateShowLaunchActivity(savedInstanceState);
        Kiwi.onCreate(this, true);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // A dialog from Kiwi wins; the base class builds one only when Kiwi returns null.
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        // Kiwi is asked with the id alone, and args reach only the base-class fallback.
        Dialog dialog = Kiwi.onCreateDialog(this, id);
        return dialog != null ? dialog : super.onCreateDialog(id, args);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        // Ignores id, since loader 6 is the only loader this activity starts; args carry
        // "contentid" from loadShow.
        Loader loader = new VideoMetaDataLoader(this, args);
        return loader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Kiwi.onDestroy(this);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        // The loader result is a ServiceResult whose data is read as VideoMetaDataModel when error
        // is null; otherwise the controller shows the connection error messages.
        ServiceResult result = (ServiceResult)data;
        if (result.error == null) {
            metaShow = (VideoMetaDataModel)result.data;
            // Giving metaShow the collection id as mediaKey makes the controller's add/remove
            // actions target the collection instead of the series.
            if (!TextUtils.isEmpty(collectionId)) {
                metaShow.mediaKey = collectionId;
            }

            new StringBuilder("----- milestone url: ").append(metaShow.getMediaId());
            Logger.d();
            
            // apply the milestone values read in loadShow
            metaShow.setLength(milestoneOffset);
            metaShow.setRating(milestoneId);

            // Cases: no pending load, so the metadata fills the screen; a milestone show, so only
            // the rating badge is updated; a future scheduled item already shown by loadShow, so
            // nothing changes and startPlay can still use metaShow.
            if (!this.hasLoadPending || this.hasMilestoneId) {
                ((ShowLaunchController)this.controller).setMetaShow(metaShow);
            }
        } else {
            this.controller.onError(
            		ServerMessages.getServerMessage("error_connect_media_title"),
            		ServerMessages.getServerMessage("error_connect_media"), null);
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    @Override
    public void onPause() {
        onPauseShowLaunchActivity();
        Kiwi.onPause(this);
    }

    @Override
    public void onResume() {
        onResumeShowLaunchActivity();
        Kiwi.onResume(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Kiwi.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        Kiwi.onStop(this);
    }

    /**
     * Drives the launch layout, and its outlets are bound by the base controller from the layout
     * file. It reads and writes the enclosing activity's fields directly, and it keeps bookmark
     * and watchlist state that updateButtons turns into visible buttons.
     */
    public class ShowLaunchController extends TopnavController {
        private static final String TAG = "ShowLaunchController";

        public MXUILiveTextView launchPageTitleLivetext;
        public MXUILiveTextView launchTitleLivetext;
        public MXUILiveTextView launchDescLivetext;
        public MXUILiveTextView launchRatingLivetext;

        public CALayer launchRatingBg;
        
        public MXUIButton addEpisodeButton;
        public MXUIView addRmvEpisodeButtonGroup;
        public MXUILiveTextView addEpisodeButtonLivetext;
        public MXUIButton removeEpisodeButton;
        public MXUIButton addSeriesButton;
        public MXUIView addRmvSeriesButtonGroup;
        public MXUILiveTextView addSeriesButtonLivetext;
        public MXUILiveTextView removeSeriesButtonLivetext;
        public MXUIButton removeSeriesButton;
        public MXUILiveTextView removeEpisodeButtonLivetext;
        public MXUIButton resumeButton;
        public MXUILiveTextView resumeButtonLivetext;
        public MXUILiveTextView fromBeginButLivetext;
        public MXUIButton fromBeginButton;
        public LaunchItemView launchMlb00ThumbGroup;
        public MXUIView launchRatingGroup;
        public MXUILiveTextView launchDateLivetext;
        public MXUIView loadingAnimGroup;

        public MXUIView bkmrkTimelineGroup;
        public MXUIView bkmrkProgressBarGroup;
        public MXUILiveTextView minutesWatchedLivetext;
        public MXUILiveTextView totalRuntimeLivetext;

        Bookmark2 bookmark;

        private AnimationDrawable spinner = new AnimationDrawable();
        /**
         * Animation frames captured by addImage, turned into the loading spinner in viewDidLoad.
         */
        private List frames = new ArrayList();
        VideoAssetModel show;

        /**
         * Computed in setShow from the series and collection lookups and then flipped locally by
         * the add and remove actions without querying again.
         */
        private boolean isOnSeriesOrCollectionList = false;
        boolean isOnEpisodeList = false;
        private boolean isNetworkInterstitial = false;
        
        ImageView aniImg;

        /** The screen this controller runs, with its own fields. */
        final ShowLaunchActivity activity = ShowLaunchActivity.this;

        private boolean isBookmarkCompleted = false;
        private boolean hasBookmark = false;

        /**
         * A copy of the progress bar's full frame taken in viewDidLoad, so each updateBookmark
         * scales from the full width rather than from the last scaled width.
         */
        private Rect orgBkmrkFrame;

        /**
         * Held by startLogin and run once after a successful login result with request code 110.
         */
        private Runnable runAfterLogin;

        public View.OnClickListener onRemoveEpisode = new RemoveFromWatchlistClickListener(this);
        public View.OnClickListener onRemoveSeries = new RemoveSeriesClickListener(this);
        public View.OnClickListener onFromBegin = new FromBeginClickListener(this);
        public View.OnClickListener onResume = new ResumeClickListener(this);
        public View.OnClickListener onAddEpisode = new AddEpisodeClickListener(this);
        public View.OnClickListener onAddSeries = new AddSeriesClickListener(this);
        
        /**
         * Sets the screen name and category used for this screen's navigation and tracking; the
         * layout named by xmlFile comes through the base class.
         */
        public ShowLaunchController(Activity context, String xmlFile) {
            super(context, xmlFile);
            
            screenName  = "Show Launch";
            screenCat   = "Show Launch Nav";
        }

        /**
         * Does nothing until viewDidLoad has stored orgBkmrkFrame and both bookmark and show are
         * set. The watched label switches to minutes at two minutes: 90 s shows "90s", 150 s shows
         * "2m".
         */
        final void updateBookmark() {
            if (this.orgBkmrkFrame != null && this.bookmark != null && this.show != null) {
                Rect frame = new Rect(this.orgBkmrkFrame);
                // Scales the bar by watched seconds over show.durationSeconds, which this method and the
                // runtime label treat as the total runtime in seconds. Milliseconds are truncated
                // first. Example: a 300 px frame, durationSeconds 1800 and position 900000 ms give 900 s,
                // so right = left + 150.
                frame.right = (int)((float)frame.width() / show.durationSeconds * (bookmark.position / 1000L) + frame.left);
                // The layer info is reapplied before setFrame so the bar redraws from its layout
                // values with the new right edge.
                this.bkmrkProgressBarGroup.setLayerInfo(this.bkmrkProgressBarGroup.layerInfo);
                this.bkmrkProgressBarGroup.setFrame(frame);
                this.bkmrkProgressBarGroup.invalidate();
                totalRuntimeLivetext.setText(show.durationSeconds / 60 + "m");
                long seconds = bookmark.position / 1000;
                minutesWatchedLivetext.setText((seconds < 120 ? seconds + "s" : (seconds / 60) + "m"));
            }
        }

    	/**
    	 * Hides and shows the action buttons from the state kept by setShow and onActivityResult.
    	 * The milestone branch offers only start-from-beginning and the episode add/remove pair;
    	 * the other branch also handles resume and the series/collection pair. The interstitial
    	 * and unknown-context checks run last so they override either branch.
    	 */
    	final void updateButtons() {
            if (ShowLaunchActivity.this.hasMilestoneId) {
                fromBeginButton.setHidden(false);
                fromBeginButLivetext.setHidden(false);
                fromBeginButLivetext.setText(getActivity().getString(R.string.start_from_the_beginning_abbr));
                fromBeginButton.requestFocus();
                addEpisodeButtonLivetext.setHidden(false);
                addEpisodeButtonLivetext.setText(getActivity().getString(R.string.add_episode_multiline));
                removeEpisodeButtonLivetext.setHidden(false);
                removeEpisodeButtonLivetext.setText(getActivity().getString(R.string.remove_episode_multiline));

                resumeButton.setHidden(true);
                resumeButtonLivetext.setHidden(true);
                addEpisodeButton.setHidden(isOnEpisodeList);
                addEpisodeButtonLivetext.setHidden(isOnEpisodeList);
                removeEpisodeButton.setHidden(!isOnEpisodeList);
                removeEpisodeButtonLivetext.setHidden(!isOnEpisodeList);

                addSeriesButton.setHidden(true);
                addSeriesButtonLivetext.setHidden(true);
                removeSeriesButton.setHidden(true);
                removeSeriesButtonLivetext.setHidden(true);
            } else {
            	Logger.d();
                // Example: a bookmark at 900 s that is not completed shows resume, gets focus, and
                // labels the other button "start from the beginning"; a completed one hides resume
                // and uses the "watch from the beginning" text.
                resumeButton.setHidden(!hasBookmark || isBookmarkCompleted);
                resumeButtonLivetext.setHidden(!hasBookmark || isBookmarkCompleted);
                bkmrkTimelineGroup.setHidden(!hasBookmark);

            	fromBeginButton.setHidden(false);
                fromBeginButLivetext.setHidden(false);
            	fromBeginButLivetext.setText((hasBookmark && !isBookmarkCompleted ?
            			getActivity().getString(R.string.start_from_the_beginning_multiline) :
            			getActivity().getString(R.string.watch_from_the_beginning_multiline)));

            	// Focus goes to resume only when a bookmark exists and is not completed, so the
            	// focused button is always visible.
            	if (hasBookmark && !isBookmarkCompleted) {
            	    resumeButton.requestFocus();
            	} else {
            	    fromBeginButton.requestFocus();
            	}
            	
            	// A non-empty collection id relabels the series buttons for the collection,
            	// matching hasCollection in setShow.
            	if (!TextUtils.isEmpty(ShowLaunchActivity.this.collectionId)) {
            	    addSeriesButtonLivetext.setText(getActivity().getString(R.string.add_collection_to_watchlist));
            	    removeSeriesButtonLivetext.setText(getActivity().getString(R.string.remove_collection_from_watchlist));
            	} else {
            	    addSeriesButtonLivetext.setText(getActivity().getString(R.string.add_series_to_watchlist));
                    removeSeriesButtonLivetext.setText(getActivity().getString(R.string.remove_series_from_watchlist));
            	}
            	
                addEpisodeButtonLivetext.setHidden(isOnEpisodeList);
                removeEpisodeButtonLivetext.setHidden(!isOnEpisodeList);
            	addEpisodeButton.setHidden(isOnEpisodeList);
                removeEpisodeButton.setHidden(!isOnEpisodeList);
                
            	addSeriesButtonLivetext.setHidden(isOnSeriesOrCollectionList);
                addSeriesButton.setHidden(isOnSeriesOrCollectionList);
                removeSeriesButtonLivetext.setHidden(!isOnSeriesOrCollectionList);
                removeSeriesButton.setHidden(!isOnSeriesOrCollectionList);
            }
            
            // The series group takes the episode group's frame, so its buttons appear where the
            // hidden episode buttons were.
            if (isNetworkInterstitial) { // only the series buttons stay, moved into the episode buttons' place
                addRmvSeriesButtonGroup.setFrame(addRmvEpisodeButtonGroup.getFrame());
                addRmvEpisodeButtonGroup.setHidden(true);
            }
            
            // Hiding the whole group overrides the visibility set in either branch above.
            if (!ShowLaunchActivity.this.isContextKnown) {
                addRmvSeriesButtonGroup.setHidden(true);
                if (this.isOnSeriesOrCollectionList) {
                    Logger.d();
                }
            }
    	}

        // overriden so as to capture animation frames
        @Override
        public boolean addImage(Bitmap image, String name, MXUILayerInfo layerInfo) {
            // Each frame is inserted at index 0, so frames end up in the reverse of the order they
            // arrive; only frames captured before viewDidLoad reach the spinner.
            if (name.startsWith("load_frame")) {
                frames.add(0, new BitmapDrawable(ShowLaunchActivity.this.getResources(), image));
            }
            
            return (super.addImage(image, name, layerInfo));
        }

        // map to class we want this to be
        @Override
        public Class classForButtonNamed(String name) {
        	// The play button and any name ending in episode_button or series_button are built as
        	// MXUIButton; every other name is left to the base class.
        	if ( name.equals("play_button") || name.endsWith("episode_button") || name.endsWith("series_button")) {
        		return(MXUIButton.class); 
            }
            return(super.classForButtonNamed(name));
        }

        // map to class we want this to be
        @Override
        public Class classForViewNamed(String name) {
            // Any view name ending in thumb_group is built as LaunchItemView, which is how
            // launchMlb00ThumbGroup gets setImage.
            if (name.endsWith("thumb_group")) {
                return(LaunchItemView.class); 
            }
            return(super.classForViewNamed(name));
        }

        /**
         * Code 110 is the login request from startLogin; the stored action runs only on RESULT_OK
         * and is cleared either way after running. Bookmark state is re-read for every result
         * code, since a returning screen may have changed it, and then the buttons are refreshed.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            
            if (requestCode == 110) {
                Logger.d();
                if (resultCode == RESULT_OK && this.runAfterLogin != null) {
                    this.runAfterLogin.run();
                    this.runAfterLogin = null;
                }
            }
            
            bookmark = appContext.watchListManager.getBookmark(ShowLaunchActivity.this.contentId);
            this.isBookmarkCompleted = bookmark != null ? bookmark.isCancelled() : false;
            // A bookmark at position 0 counts as no bookmark, which keeps the resume button and
            // timeline hidden.
            this.hasBookmark = bookmark != null && bookmark.position != 0;
            if (this.hasBookmark) {
                updateBookmark();
            }
            
            updateButtons();
        }

        @Override
        public void onPause() {
            super.onPause();
            // Hides the loading spinner so it is not left showing when the screen comes back.
            this.aniImg.setVisibility(View.GONE);
        }

        /**
         * Finishes with result code 1000 when the current show's subtitle is TV-14 or TV-MA and
         * appContext reports a restricted mode.
         */
        @Override
        public void onResume() {
            super.onResume();
            Logger.d();
            if (show != null) {
            	if ((show.subtitle.equals("TV-14") || show.subtitle.equals("TV-MA")) && appContext.isRestricted()) {
            		new StringBuilder("----- rating: ").append(show.subtitle).append(", finishing.");
            		Logger.d();
            		ShowLaunchActivity.this.setResult(1000);
            		ShowLaunchActivity.this.finish();
            	}
            }
        }
        
        /**
         * With a milestone id only the rating badge is refreshed from the metadata, leaving the
         * rest of the screen as it was; otherwise the metadata replaces the whole show via
         * setShow, and its notes then overwrite the summary that setShow set as the description.
         */
        public void setMetaShow(VideoMetaDataModel metaShow) {
            if (ShowLaunchActivity.this.hasMilestoneId) {
            	String ratStr = metaShow.subtitle + " " + metaShow.showTitle;
            	// When subtitle and showTitle are both empty the string is a single space, so the
            	// badge stays hidden as viewDidLoad left it.
            	if (ratStr.length() != 1) {
            		launchRatingBg.setVisibility(View.VISIBLE);
            		launchRatingLivetext.setText(ratStr);
            		float textWidth = launchRatingLivetext.getTextWidth(ratStr);

            		// TODO 10 for beauty offset for rating text
            		Rect frame = new Rect(launchRatingBg.getFrame());
            		// The left edge moves so the badge is the text width plus 10 and its right
            		// edge is unchanged. Example: left 100 and width 200 with text width 80 give
            		// left 210, a 90-wide badge.
            		frame.left = (int) (frame.left - 10 + frame.width() - textWidth);
            		launchRatingBg.setFrame(frame);
            	}
            } else {
            	this.setShow(metaShow, null);
            	this.launchDescLivetext.setText(metaShow.notes);
            }
        }

        /**
         * Stores the show and then, in order, resolves the milestone item, defaults extraInfo,
         * reads bookmark and watchlist state, calls updateButtons, and fills text, thumbnail,
         * rating badge and date; updateButtons must follow the state reads, so reordering would
         * show stale buttons.
         */
        @SuppressWarnings("deprecation")
    	public void setShow(VideoAssetModel show, List questions) {
        	this.show = show;

        	if (appContext.loggedIn) {
                new BookmarkLoadTask(this, show).execute();
        	}
        	
            MediaItem milestoneMediaItem = null;
            
            // The milestone item is the entry in questions whose id equals the show's rating,
            // which is the milestone id loadShow stored.
            if (ShowLaunchActivity.this.hasMilestoneId && questions != null) {
                for (Iterator iterator = questions.iterator(); iterator.hasNext();) {
                	MediaItem item = (MediaItem)iterator.next();
                    if (item.id != null && item.id.equals(show.getRating())) {
                    	milestoneMediaItem = item;
                        break;
                    }
                }
            }
            
            // extraInfo is the key for the series watchlist; when empty it is derived from the
            // content type, e.g. "Main Event" becomes "main_event".
            if (show.extraInfo == null || show.extraInfo.length() == 0) {
                show.extraInfo = show.getContentType().toLowerCase().replace(" ", "_");
            }
            
    		new StringBuilder("----- show name: ").append(show.getContentType());
    		Logger.d();
    		new StringBuilder("----- show blurp: ").append(show.summary);
    		Logger.d();
    		new StringBuilder("----- show name path: ").append(show.extraInfo);
    		Logger.d();
    		new StringBuilder("----- show tablet url: ").append(show.thumbnail960Url);
    		Logger.d();
    		if (milestoneMediaItem != null) {
    			new StringBuilder("----- milestone url: ").append(milestoneMediaItem.imageUrl);
    			Logger.d();
    		}
    		new StringBuilder("----- slate/rating:  ").append(show.advisorySlate).append(", ").append(show.showTitle)
    				.append(", ").append(show.subtitle);
    		Logger.d();
    		
    		new StringBuilder("----- milestone: ").append(show.getLength()).append(", ").append(show.getRating());
    		Logger.d();
    		new StringBuilder("----- deviceId: ").append(appContext.deviceId);
    		Logger.d();
            
    		bookmark = appContext.watchListManager.getBookmark(ShowLaunchActivity.this.contentId);
            this.isBookmarkCompleted = bookmark != null ? bookmark.isCancelled() : false;
            this.hasBookmark = bookmark != null && bookmark.position != 0;
            
            isNetworkInterstitial = appContext.isInterstitial(show.title);
            
            if (this.hasBookmark) {
                updateBookmark();
            }
            
            if (ShowLaunchActivity.this.hasMilestoneId) {
            	// Milestone episodes are keyed by title followed by milestone id, e.g. title "abc"
            	// and id "m1" give "abcm1"; other shows use contentId.
            	isOnEpisodeList = appContext.watchListManager.episodesById.containsKey(show.title + show.getRating());
            } else {
            	isOnEpisodeList = appContext.watchListManager.hasEpisode(ShowLaunchActivity.this.contentId);
            }
            
            // both lookups always run
            boolean onSeriesList = appContext.watchListManager.hasSeries(show.extraInfo);
            boolean onCollectionList = appContext.watchListManager.hasCollection(ShowLaunchActivity.this.collectionId);
            isOnSeriesOrCollectionList = onSeriesList || onCollectionList;
            
            updateButtons();
            
            // A collection title, when the intent carried one, takes the place of the show's
            // content type as the page title.
            String title = ShowLaunchActivity.this.collectionTitle != null ? ShowLaunchActivity.this.collectionTitle : show.getContentType();
            this.launchPageTitleLivetext.setText(title);
            this.launchTitleLivetext.setText(show.slug);
            this.launchDescLivetext.setText(show.summary);
            
            // Thumbnail priority is the milestone image, then a non-empty thumbnail818Url, then
            // thumbnail960Url.
            if (milestoneMediaItem != null) {
            	this.launchMlb00ThumbGroup.setImage(milestoneMediaItem.imageUrl,true);
            } else if ( show.thumbnail818Url != null && show.thumbnail818Url.length() > 0) {
            	this.launchMlb00ThumbGroup.setImage(show.thumbnail818Url,true);
            }else {
            	this.launchMlb00ThumbGroup.setImage(show.thumbnail960Url,true);
            }
            
        	String ratStr = show.subtitle + " " + show.showTitle;
        	if (ratStr.length() != 1) {
        		launchRatingBg.setVisibility(View.VISIBLE);
        		launchRatingLivetext.setText(ratStr);
        		float textWidth = launchRatingLivetext.getTextWidth(ratStr);

        		// TODO 10 for beauty offset for rating text
        		Rect frame = new Rect(launchRatingBg.getFrame());
        		frame.left = (int) (frame.left - 10 + frame.width() - textWidth);
        		launchRatingBg.setFrame(frame);
        	}

            // The date label stays empty, as viewDidLoad left it, when endDate is null.
            if (show.endDate != null) {
            	this.launchDateLivetext.setText(appContext.dateFormat.format(show.endDate.getTime()));
            }
        }
        
        // =========================================================================================
        // === Actions
        // =========================================================================================

    	final void startLogin(Runnable runnable) {

            // The runnable replaces any earlier one and waits for the 110 result handled in
            // onActivityResult.
            Logger.d();
            this.runAfterLogin = runnable;

            startActivityResult(ColdStartActivity.class, 110);
        }

        /**
         * An empty mediaKey means a plain series keyed by extraInfo; a non-empty one, such as the
         * collection id copied in onLoadFinished, targets the collection. The local flag is set
         * without querying the watchlist again.
         */
        final void addSeriesOrCollectionToWatchlist() {
            if (TextUtils.isEmpty(show.mediaKey)) {
                appContext.watchListManager.addSeries(show.extraInfo);
            } else {
                appContext.watchListManager.addCollection(show.mediaKey);
            }
            
            isOnSeriesOrCollectionList = true;
        }

        /**
         * Mirrors the add action with the same mediaKey test, and clears the local flag.
         */
        final void removeSeriesOrCollectionToWatchlist() {
            if (TextUtils.isEmpty(show.mediaKey)) {
                appContext.watchListManager.removeSeries(show.extraInfo);
            } else {
                appContext.watchListManager.removeCollection(show.mediaKey);
            }
            
            isOnSeriesOrCollectionList = false;
        }

        /**
         * Runs once the layout is bound: blanks every text, hides all action buttons and the
         * timeline until setShow or onActivityResult decide, builds the looping spinner, and
         * records the progress bar's full frame.
         */
        @Override
        public void viewDidLoad() {
            super.viewDidLoad();
            this.showsButton.requestFocus();
            this.launchRatingBg = this.launchRatingGroup.findSublayerNamed("launch_rating_bg");

            this.launchPageTitleLivetext.setText("");
            this.launchTitleLivetext.setText("");
            this.launchDescLivetext.setText("");
            this.launchDateLivetext.setText("");
            this.launchRatingLivetext.setText("");
            
            this.addEpisodeButtonLivetext.setHidden(true);
            this.removeEpisodeButtonLivetext.setHidden(true);
          	this.addSeriesButtonLivetext.setHidden(true);
          	this.removeSeriesButtonLivetext.setHidden(true);

          	this.resumeButtonLivetext.setHidden(true);
          	this.fromBeginButLivetext.setHidden(true);

          	// LIVE TEXT SIZE
      		((TextView)this.addEpisodeButtonLivetext.getChildAt(0)).setTextSize(10.49f);
          	((TextView)this.removeEpisodeButtonLivetext.getChildAt(0)).setTextSize(10.49f);
          	((TextView)this.addSeriesButtonLivetext.getChildAt(0)).setTextSize(10.49f);
          	((TextView)this.removeSeriesButtonLivetext.getChildAt(0)).setTextSize(10.49f);
          	((TextView)this.resumeButtonLivetext.getChildAt(0)).setTextSize(10.49f);
          	((TextView)this.fromBeginButLivetext.getChildAt(0)).setTextSize(10.49f);
            // The rating badge stays hidden until a non-blank rating string is set in setShow or
            // setMetaShow.
            this.launchRatingBg.setVisibility(View.GONE);
            
            this.showsButton.setEnabled(true);

    // HIDE BUTTONS UNTIL WE KNOW THEIR STATE
            this.bkmrkTimelineGroup.setHidden(true);
            this.resumeButton.setHidden(true);
        	this.fromBeginButton.setHidden(true);
        	this.addEpisodeButton.setHidden(true);
            this.removeEpisodeButton.setHidden(true);
        	this.addSeriesButton.setHidden(true);
            this.removeSeriesButton.setHidden(true);

    // ANIMATION
        	for (Iterator iterator = frames.iterator(); iterator.hasNext();) {
                // Each captured frame is shown for 100 ms.
                this.spinner.addFrame((BitmapDrawable)iterator.next(), 100);
            }
            
            aniImg = new ImageView(getActivity());
            aniImg.setImageDrawable(this.spinner);

            this.loadingAnimGroup.setVisibility(View.GONE);
            // The spinner image borrows the layout params of the hidden loading group, so it
            // appears in that group's place.
            aniImg.setLayoutParams(loadingAnimGroup.getLayoutParams());
            mxView().addSubview(aniImg);
            this.spinner.setOneShot(false);
            aniImg.setVisibility(View.GONE);

            // A copy is taken, so later setFrame calls in updateBookmark leave this reference
            // frame unchanged.
            this.orgBkmrkFrame = new Rect(bkmrkProgressBarGroup.layerInfo.frame);
        }

    	/**
    	 * Checks run in order: no show, then not logged in, then no metadata yet, and only the
    	 * last case plays. Logging in stores an AutoPlayRunnable that runs after a successful
    	 * login returns with code 110.
    	 */
    	@SuppressWarnings("deprecation")
    	public void startPlay(View view, boolean fromBeginning) {
    		if (this.show == null) {
    			Logger.d();
    		} else {
    			new StringBuilder("----- startPlay: ").append(this.show.title);
    			Logger.d();
    			if (!appContext.loggedIn) {
    				this.startLogin(new AutoPlayRunnable(this));
    			} else if (ShowLaunchActivity.this.metaShow == null) {
    				// Until onLoadFinished has loaded metaShow, a play request is only logged.
    				Logger.d();
    			} else {
    				// The spinner is shown before playVideo. metaShow has already been loaded by
    				// onLoadFinished.
    				aniImg.setVisibility(View.VISIBLE);
    				this.spinner.start();

    				AnalyticsTracker.trackEvent("Show Launch", "PlayVideo", 
    						(fromBeginning ? "Click Watch from Beginning VOD" : "Click Continue Watching VOD"),
    						AnalyticsTracker.formatLabel(show, ShowLaunchActivity.this.externalId)); 
    				
    				// Stored on the activity before playVideo reads it, so the flag matches the
    				// button that was pressed.
    				ShowLaunchActivity.this.startFromBeginning = fromBeginning;
    				new StringBuilder("----- slate: '").append(ShowLaunchActivity.this.metaShow.advisorySlate).append("'");
    				Logger.d();
    				ShowLaunchActivity.this.playVideo(
    						ShowLaunchActivity.this.metaShow, 
    						ShowLaunchActivity.this.contentId,
    						ShowLaunchActivity.this.eventId,
    						ShowLaunchActivity.this.allowAutoplay,
    						ShowLaunchActivity.this.isLive,
    						ShowLaunchActivity.this.startFromBeginning,
    						false, 
    						ShowLaunchActivity.this.isContextKnown,
    						ShowLaunchActivity.this.externalId,
    						view,
    						new HideAnimationRunnable(this));
    			}
    		}
    	} 
    }

}
