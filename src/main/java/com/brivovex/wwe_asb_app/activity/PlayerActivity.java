/*
 * Runs the video player screen. Creation reads the asset and flags from the launching intent, may
 * swap in language-specific ids from the stored schedule, adds a PlayerFragment, and may start a
 * loader that fetches the next asset. When the player reports a pause, a next asset is known and
 * time remains, the player container is resized to the expanded dimensions and a
 * TimedPostPlayFragment area is shown; collapsePostPlay undoes this, and onPause calls it. A view
 * event launches the next asset with postPlayCount plus one and posts closeRunnable after one
 * second. Lifecycle, dialog and activity-result calls are also forwarded to Kiwi.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.MediaIdentifiers;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.data.VideoContentDescriptor;
import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.brivovex.mobile.android.wwe.network.loader.NextAssetLoader;
import com.brivovex.mobile.android.wwe.network.model.NextAssetModel;
import com.brivovex.mobile.android.wwe.network.model.VideoItemType;
import com.brivovex.mobile.android.wwe.network.model.VideoScheduleItemModel;
import com.brivovex.mobile.android.wwe.network.result.ServiceResult;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.fragment.PlayerControlListener;
import com.brivovex.wwe_asb_app.fragment.PlayerFragment;
import com.brivovex.wwe_asb_app.fragment.TimedPostPlayFragment;
import com.brivovex.wwe_asb_app.fragment.ViewEventListener;
import com.brivovex.wwe_asb_app.util.ViewAnimations;
import com.brivovex.wwe_asb_app.util.BuildFlavor;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;

import java.util.List;

public class PlayerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks, PlayerControlListener, ViewEventListener
{
    /**
     * Asset from the "show" extra. Its description is parsed as a long to build the next-asset
     * loader, and its mediaKey or extraInfo supply the loader label id.
     */
    private VideoAssetModel show;
    /**
     * Set only in onLoadFinished, to the first loaded element. While it is null, pause never shows
     * the timed post play and onViewEvent does nothing.
     */
    private NextAssetModel nextAsset;
    /**
     * Runs closeRunnable one second after a next asset is requested in onViewEvent.
     */
    private Handler        handler            = new Handler();

    PlayerFragment         playerFragment;
    TimedPostPlayFragment  timedPostPlayFragment;

    FrameLayout            postPlayContainer;
    FrameLayout            playerContainer;

    // expanded dimensions for the player window
    private int            expandedWidth;
    private int            expandedHeight;
    private int            expandedTopMargin;
    // true if player is collapsed, false otherwise
    private boolean        postPlayExpanded   = false;

    private boolean        isLive             = false;
    private boolean        isGhost            = false;
    private boolean        isContextKnown     = false;
    private boolean        ignoreAdvisory     = false;
    /**
     * Number of post-play hops that led to this screen, read from the intent. A value above zero
     * triggers the update broadcast in onCreate, and the next launch receives this value plus one.
     */
    private int postPlayCount;
    /**
     * Retries after a loader error. It is reset to zero in onCreate and never reset on success, so
     * a screen gets at most five restarts in total.
     */
    private int loadAttempts;
    
    private static final String TAG = PlayerActivity.class.getSimpleName();

    // fades out the post play container while the timed post play is shown
    static void fadeOutPostPlay( PlayerActivity activity )
    {
        // Does nothing unless isPostPlayActive holds. The listener receives the activity, so it
        // can act on it when the fade ends.
        if( activity.isPostPlayActive() )
        {
            ViewAnimations.fadeAlpha( activity.postPlayContainer, 1.0F, 0.0F, new PostPlayFadeOutListener( activity ) );
        }
    }

    /**
     * All three conditions must hold. collapsePostPlay never clears timedPostPlayFragment, so
     * after the first display postPlayExpanded is the flag that actually switches this result.
     */
    final boolean isPostPlayActive()
    {
        return nextAsset != null && postPlayExpanded && timedPostPlayFragment != null;
    }

    /**
     * Reverses the expansion made in pause. It removes the timed fragment, restores the player to
     * MATCH_PARENT with no top margin, hides the post-play container, and resets the player. It is
     * a no-op when post play is not active.
     */
    final void collapsePostPlay()
    {
        if( isPostPlayActive() )
        {
            getSupportFragmentManager().beginTransaction().remove( timedPostPlayFragment ).commit();
            LinearLayout.LayoutParams pa = ( LinearLayout.LayoutParams )playerContainer.getLayoutParams();
            pa.width = LinearLayout.LayoutParams.MATCH_PARENT;
            pa.height = LinearLayout.LayoutParams.MATCH_PARENT;
            pa.topMargin = 0;
            playerContainer.setLayoutParams( pa );
            postPlayContainer.setVisibility( View.GONE );
            playerContainer.setFocusable( false );
            playerFragment.resetPlayerState();
            // Cleared before the relayout. layoutFinishListener is registered on the next line so
            // it runs after the layout pass caused by the new parameters.
            playerFragment.isFragmentReady = false;
            playerContainer.getViewTreeObserver().addOnGlobalLayoutListener( layoutFinishListener );
            postPlayExpanded = false;
        }
    }

    /**
     * Each of these three objects holds this activity. closeRunnable is both handed to
     * playVideoWithRequest and posted on the handler.
     */
    private Runnable                          closeRunnable       = new PlayerCloseRunnable(this);

    private ViewTreeObserver.OnGlobalLayoutListener layoutSetupListener = new PlayerLayoutSetupListener(this);

    private ViewTreeObserver.OnGlobalLayoutListener layoutFinishListener = new PlayerLayoutFinishListener(this);

    /**
     * Body of onCreate. It runs before Kiwi.onCreate.
     */
    private void onCreatePlayerActivity( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_player );
        Logger.isEnabled();

        Intent intent = getIntent();

        show = intent.getParcelableExtra( "show" );
        isLive = intent.getBooleanExtra( "live", false );
        isGhost = intent.getBooleanExtra( "ghost", false );
        boolean isSpanish = intent.getBooleanExtra( "spanish", false );
        boolean isBeginning = intent.getBooleanExtra( "beginning", false );
        String externalId = intent.getStringExtra( "externalId" );
        isContextKnown = intent.getBooleanExtra( "is_context_known", false );
        postPlayCount = intent.getIntExtra( "postPlayCount", 0 );
        ignoreAdvisory = intent.getBooleanExtra( "ignoreAdvisoryVideo", false );

        // Without an asset the activity finishes, and none of the views, fragments or loader are
        // set up.
        if( show == null )
        {
            finish();
        }
        else
        {
            VideoAssetModel videoAssetModel = show;
            boolean requiresResetEvaluation = true;
            String currentLanguageSelected = ScheduleUtil.getSelectedLanguage( PlayerActivity.this );
            // Looks up the schedule entry for this asset. A language override is only possible
            // when such an entry is found.
            VideoScheduleItemModel currentShow = ScheduleUtil.findMatchingItem( ScheduleUtil.loadSchedule( getBaseContext() ), videoAssetModel );

            new StringBuilder( "CurrentShow exists ?: " ).append( currentShow != null ).append( " videoAssetModel.hasLanguages() ?= " ).append( videoAssetModel.hasLanguages() );

            // The override needs three things: a matching entry, languages on that entry, and a
            // nonempty stored language selection.
            if( currentShow != null && currentShow.hasLanguages() && !TextUtils.isEmpty( currentLanguageSelected ) )
            {
                new StringBuilder( "Current Languages: " ).append( currentShow.getLanguages() ).append( " =>" ).append( currentShow.getLanguages() );
                Logger.isEnabled();

                MediaIdentifiers languageState = ScheduleUtil.findByLanguage( currentShow.getMediaLangList(), currentLanguageSelected );
                if( languageState != null )
                {

                    new StringBuilder( "----> NEW CONTENT ID=" ).append( languageState.primaryId ).append( " EVENT ID=" ).append( languageState.secondaryId ).append( " LANGUAGE=" ).append( languageState.tertiaryId );
                    Logger.isEnabled();

                    // The asset's title and genre are overwritten with the language-specific ids.
                    // The flags are forced to non-live ghost, which also satisfies the loader
                    // condition below as long as the description is nonempty.
                    videoAssetModel.title = languageState.primaryId;
                    videoAssetModel.genre = languageState.secondaryId;
                    isLive = false;
                    isGhost = true;

                    requiresResetEvaluation = false;
                }
            }


            // The stored language is cleared whenever no override was applied. For example, it is
            // cleared when there is no schedule match or no ids exist for the chosen language.
            if( requiresResetEvaluation )
            {
                ScheduleUtil.clearSelectedLanguage( PlayerActivity.this );
            }

            new StringBuilder( "language in storage: " ).append( ScheduleUtil.getSelectedLanguage( PlayerActivity.this ) );
            
            // Only hops after the first send this broadcast; a direct launch has postPlayCount 0.
            if (postPlayCount > 0) {
             // broadcast to migrate to the next show info
                Intent updateIntent = new Intent("updateShowDetails");
                updateIntent.putExtra("videoAssetModel", show);
                
                LocalBroadcastManager.getInstance(this).sendBroadcast(updateIntent);
            }
            
            VideoContentDescriptor descriptor = intent.getParcelableExtra( "com.irdeto.activecloakmediasample.contentdescriptor" );
            UserVerifiedMediaResponse response = intent.getParcelableExtra( "response" );

            // The fragment gets the flags after any language override, so an overridden asset
            // starts as non-live ghost content.
            playerFragment = PlayerFragment.newInstance( show, isLive, isSpanish, isBeginning, externalId, descriptor, response, postPlayCount, ignoreAdvisory, isGhost );
            playerContainer = ( FrameLayout )findViewById( R.id.layout_player_menu_wrapper );
            getSupportFragmentManager().beginTransaction().add( R.id.layout_player_menu_wrapper, playerFragment ).commit();

            playerContainer.setOnClickListener( new PlayerControlClickListener(this) );
            // postPlayExpanded is still false here, so the container is not focusable until post
            // play expands.
            playerContainer.setFocusable( postPlayExpanded );
            postPlayContainer = ( FrameLayout )findViewById( R.id.player_end_fragment_children_wrapper );
            Resources resources = getResources();
            // The expanded size and margin are read once here and applied to the player in pause.
            expandedWidth = resources.getDimensionPixelSize( R.dimen.player_width_expanded );
            expandedHeight = resources.getDimensionPixelSize( R.dimen.player_height_expanded );
            expandedTopMargin = resources.getDimensionPixelSize( R.dimen.player_top_margin_expanded );

            playerContainer.setOnFocusChangeListener( new PlayerFocusListener(this) );

            new StringBuilder( "CURRENT SHOW =>" ).append( show.getContentType() );
            new StringBuilder( "--- hasLanguages() " ).append( show.hasLanguages() ).append( " isLanguage=" ).append( show.getIsLanguage() );
            new StringBuilder( "--- mediaLangList() #" ).append( show.getMediaLangList().size() );
            new StringBuilder( "--- is CmsContentId empty? " ).append( TextUtils.isEmpty( show.description ) );
            loadAttempts = 0;
            // For example, a live stream that is neither ghost nor started from the beginning
            // never loads a next asset. nextAsset then stays null, so no post play can appear.
            if( ( isGhost || isBeginning || !isLive ) && !TextUtils.isEmpty( show.description ) )
            {
                // Loader id 987 is reused by restartLoader in onLoadFinished, so retries replace
                // this loader.
                getSupportLoaderManager().initLoader( 987, null, PlayerActivity.this );
            }

            new StringBuilder( "Current video out point is " ).append( show.outPoint );
            new StringBuilder( "getSessionKey=" ).append( response.sessionKey );
            new StringBuilder( "getStatusMessage=" ).append( response.statusMessage );
            new StringBuilder( "getDeterminedLocation=" ).append( response.determinedLocation );
            new StringBuilder( "getPartnerSessionInfo=" ).append( response.partnerSessionInfo );
            new StringBuilder( "getStatusCode=" ).append( response.statusCode );
            new StringBuilder( "getUserVerifiedEvent=" ).append( response.userVerifiedEvent );
        }
    }

    private void onPausePlayerActivity()
    {
        super.onPause();
        // The player is made invisible before collapsing. onResumePlayerActivity sets it back to
        // VISIBLE.
        if( isPostPlayActive() )
        {
            playerContainer.setVisibility( View.INVISIBLE );
            collapsePostPlay();
        }

    }

    private void onResumePlayerActivity()
    {
        super.onResume();
        playerContainer.setVisibility( View.VISIBLE );

    }

    @Override
    public final void onViewEvent( View view, PostPlayTrigger trigger )
    {
        // The next asset counts as live when its mediaType equals "live" in any letter case. The
        // context is known only when both its type and its id are nonempty.
        if( nextAsset != null )
        {
            boolean isLive = "live".equalsIgnoreCase( nextAsset.mediaType );


            NextAssetModel.Context context = nextAsset.context;
            boolean isContextKnown = ( context != null && !TextUtils.isEmpty( context.type ) && !TextUtils.isEmpty( context.id ) );

            playVideoWithRequest(nextAsset, nextAsset.contentId, nextAsset.eventId, false, isLive, !isLive, false, isContextKnown, nextAsset.getExternalId(), view, closeRunnable, postPlayCount + 1, trigger);
            handler.postDelayed( closeRunnable, 1000 );
                    
        }
    }

    @Override
    public final void setController( BaseController controller )
    {
        this.controller = controller;
    }

    @Override
    public final void play()
    {
        // Starting playback only starts the connectivity monitor; nothing else changes here.
        connectivityMonitor.start();

    }

    @Override
    public final void pause()
    {
        // showing timed post play if we have next asset and we are not already showing post play asset
        boolean displayTimedPostPlay = nextAsset != null && nextAsset.context != null && !postPlayExpanded && !VideoItemType.END.equals( nextAsset.context.displayType )
                && playerFragment.getRemainingSeconds() > 0;

        if( displayTimedPostPlay )
        {
            // The fragment is built once, with the seconds remaining at the first qualifying
            // pause. Later pauses reuse that same instance.
            if( timedPostPlayFragment == null )
            {
                timedPostPlayFragment = TimedPostPlayFragment.newInstance( nextAsset, playerFragment.getRemainingSeconds() );

                new StringBuilder( "seconds left when fragment is created: " ).append( playerFragment.getRemainingSeconds() );
            }

            // Marks post play as shown, so a second pause in this state skips both branches.
            postPlayExpanded = true;
            LinearLayout.LayoutParams pa = ( LinearLayout.LayoutParams )playerContainer.getLayoutParams();
            pa.width = expandedWidth;
            pa.height = expandedHeight;
            pa.topMargin = expandedTopMargin;

            playerContainer.setLayoutParams( pa );

            // show layout for timed post play
            postPlayContainer.setVisibility( View.VISIBLE );

            // The timed fragment is not attached here. Work after the resize is left to
            // layoutSetupListener, which runs once the new layout is measured.
            playerContainer.getViewTreeObserver().addOnGlobalLayoutListener( layoutSetupListener );
        }
        else if( !postPlayExpanded )
        {
            // only reset if we are not displaying post play
            playerFragment.resetPlayerState();
        }
    }

    @Override
    public final void stop()
    {
        // Shows the blackout error with no message and no view, passing PlayerExitRunnable to it.
        showBlackoutError( ( String )null, ( View )null, new PlayerExitRunnable(this) );
    }

    @Override
    public boolean requestVisibleBehind( final boolean requestVisibleBehind )
    {
        // Below Lollipop the method returns false without calling super.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && super.requestVisibleBehind( requestVisibleBehind );
    }

    @Override
    public void onVisibleBehindCanceled()
    {
        // The player is paused before the superclass handles the cancellation.
        playerFragment.pausePlayer();
        super.onVisibleBehindCanceled();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // Kiwi sees the result first; super only gets it when Kiwi does not handle it.
        if( !Kiwi.onActivityResult( this, requestCode, resultCode, data ) )
        {
            super.onActivityResult( requestCode, resultCode, data );
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        onCreatePlayerActivity( savedInstanceState );
        Kiwi.onCreate( this, true );
    }

    @Override
    public Dialog onCreateDialog( int id )
    {
        // A Kiwi dialog takes precedence; super is asked only when Kiwi returns null.
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        dialog = dialog != null ? dialog : super.onCreateDialog( id );
        return dialog;
    }

    @Override
    public Dialog onCreateDialog( int id, Bundle args )
    {
        // Kiwi gets only the id here; the args bundle goes only to super.
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        dialog = dialog != null ? dialog : super.onCreateDialog( id, args );
        return dialog;
    }

    @Override
    public Loader onCreateLoader( int id, Bundle args )
    {
        // The type is "ftv" on Amazon builds and "atv" otherwise.
        final String type = BuildFlavor.isAmazon() ? "ftv" : "atv";
        String label = "";
        String labelId = "";
        // Both label values stay empty unless the context is known. A nonempty mediaKey then
        // selects the collection label; otherwise the show label with extraInfo is used.
        if( isContextKnown )
        {
            if( !TextUtils.isEmpty( show.mediaKey ) )
            {
                label = "wwe-collection";
                labelId = show.mediaKey;
            }
            else
            {
                label = "wwe-show";
                labelId = show.extraInfo;
            }
        }

        Logger.isEnabled();
        // The description must parse as a long. onCreate only checks that it is nonempty before
        // starting the loader.
        return new NextAssetLoader( this, Long.parseLong( show.description ), label, labelId, "US", type );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Kiwi.onDestroy( this );
    }

    @Override
    public void onLoadFinished( Loader loader, Object data )
    {
        ServiceResult result = ( ServiceResult )data;

        // On success, an empty or null list leaves nextAsset as it was. On error, the loader is
        // restarted until loadAttempts reaches 5. For example, the first five errors each restart
        // the loader, and the sixth error is dropped.
        if( result.error == null )
        {
            if( result.data != null && ( ( List )result.data ).size() > 0 )
            {
                nextAsset = ( NextAssetModel )( ( List )result.data ).get( 0 );

                // The player fragment receives the next asset as soon as it loads.
                playerFragment.setVideoAsset( nextAsset );
                NextAssetModel nextAssetModel = nextAsset;
                if( nextAssetModel != null )
                {
                    new StringBuilder( "NextAssetModel.getShowName(): " ).append( nextAssetModel.getShowName() );
                    if( nextAssetModel.context != null )
                    {
                        new StringBuilder( "NextAssetModel.getDisplayType(): " ).append( nextAssetModel.context.displayType );
                        new StringBuilder( "NextAssetModel.isAutoplay(): " ).append( nextAssetModel.context.autoplay );
                        new StringBuilder( "NextAssetModel.getType(): " ).append( nextAssetModel.context.type );
                    }
                    new StringBuilder( "NextAssetModel.getIsLanguage(): " ).append( nextAssetModel.getIsLanguage() );
                    new StringBuilder( "NextAssetModel.getContentId(): " ).append( nextAssetModel.contentId );
                }

                new StringBuilder( "Loaded next asset named: " ).append( nextAsset.getShowName() );
            }
        }
        else if( loadAttempts < 5 )
        {
            getSupportLoaderManager().restartLoader( 987, null, this );
            loadAttempts++;
        }
    }

    @Override
    public void onLoaderReset( Loader loader )
    {
    }

    @Override
    public void onPause()
    {
        // Player pause handling, including any post-play collapse, runs before Kiwi.onPause.
        onPausePlayerActivity();
        Kiwi.onPause( this );
    }

    @Override
    public void onResume()
    {
        onResumePlayerActivity();
        Kiwi.onResume( this );
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Kiwi.onStart( this );
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Kiwi.onStop( this );
    }
}
