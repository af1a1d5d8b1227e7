/*
 * Shows an EndPostPlayFragment for a next asset handed over through createIntent, and launches
 * that asset on a view event or the play/pause key. onViewEvent works the same way as in
 * PlayerActivity: it derives the live and context flags, calls playVideoWithRequest with
 * postPlayCount plus one, and posts closeRunnable after one second. The back and B keys finish the
 * screen unless a blackout is pending. Lifecycle, dialog and activity-result calls are forwarded
 * to Kiwi.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;
import com.brivovex.mobile.android.wwe.network.model.NextAssetModel;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.fragment.EndPostPlayFragment;
import com.brivovex.wwe_asb_app.fragment.ViewEventListener;

public class PostPlayActivity extends BaseActivity implements ViewEventListener
{
    private static final String TAG = PostPlayActivity.class.getSimpleName();
    
    private Handler handler = new Handler();
    private NextAssetModel nextAsset;
    private int postPlayCount;
    
    private FrameLayout container;
    
    private Runnable closeRunnable = new PostPlayCloseRunnable(this);
    
    /**
     * The extra keys set here are the ones onCreatePostPlayActivity reads back, so they must stay
     * in step.
     */
    public static final Intent createIntent( Context context, NextAssetModel nextAssetModel, int postPlayCount )
    {
        Intent intent = new Intent( context, PostPlayActivity.class );
        intent.putExtra( "postPlayCount", postPlayCount );
        intent.putExtra( "NEXT_ASSET_MODEL_EXTRA", nextAssetModel );
        return intent;
    }
    
    private void onCreatePostPlayActivity( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.post_play_activity );
        // This screen builds its own controller for the "shows_launch_segment" segment.
        controller = new BaseController( this, "shows_launch_segment" );
        
        Intent intent = getIntent();
        postPlayCount = intent.getIntExtra( "postPlayCount", 0 );
        // A missing extra leaves nextAsset null, and onViewEvent then does nothing.
        nextAsset = intent.getParcelableExtra( "NEXT_ASSET_MODEL_EXTRA" );
        
        // begin post play fragment transaction
        EndPostPlayFragment fragment = EndPostPlayFragment.newInstance( nextAsset );
        container = (FrameLayout) findViewById( R.id.layout_player_menu_wrapper );
        getSupportFragmentManager().beginTransaction().add( R.id.layout_player_menu_wrapper, fragment ).commit();
    }
    
    @Override
    public final void onViewEvent( View view, PostPlayTrigger trigger )
    {
        if( nextAsset != null )
        {
            // The next asset counts as live when its mediaType equals "live" in any letter case.
            // That flag and its negation fill the two live-related arguments below.
            boolean isCurrentPlayerLive = "live".equalsIgnoreCase( nextAsset.mediaType );
            
            
            NextAssetModel.Context context = nextAsset.context;
            boolean isContextKnown = ( context != null && !TextUtils.isEmpty( context.type ) && !TextUtils.isEmpty( context.id ) );
            
            playVideoWithRequest(nextAsset, nextAsset.contentId, nextAsset.eventId, false, isCurrentPlayerLive, !isCurrentPlayerLive, false, isContextKnown, nextAsset.getExternalId(), view, closeRunnable, postPlayCount + 1, trigger);
            // closeRunnable is both passed to playVideoWithRequest and posted to run after 1000
            // ms.
            handler.postDelayed( closeRunnable, 1000 );
            
        }
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        if( !Kiwi.onActivityResult( this, requestCode, resultCode, data ) )
        {
            super.onActivityResult( requestCode, resultCode, data );
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        onCreatePostPlayActivity( savedInstanceState );
        Kiwi.onCreate( this, true );
    }

    @Override
    public Dialog onCreateDialog( int id )
    {
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        dialog = dialog != null ? dialog : super.onCreateDialog( id );
        return dialog;
    }

    @Override
    public Dialog onCreateDialog( int id, Bundle args )
    {
        Dialog dialog = Kiwi.onCreateDialog( this, id );
        dialog = dialog != null ? dialog : super.onCreateDialog( id, args );
        return dialog;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Kiwi.onDestroy( this );
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
        // Every key, handled or not, is still passed to super.onKeyDown, and its result is
        // returned.
        switch( keyCode )
        {
        case KeyEvent.KEYCODE_BACK:
        case KeyEvent.KEYCODE_B:
            if( !blackoutPending )
            {
                finish();
            }
            break;
        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            if( !blackoutPending )
            {
                // Play/pause acts as a CLICK on the container, which launches the next asset.
                onViewEvent( container, PostPlayTrigger.CLICK );
            }
            break;
        default:
            break;
        }
        
        return super.onKeyDown( keyCode, event );
    }

    @Override
    public void onPause()
    {
        super.onPause();
        Kiwi.onPause( this );
    }

    @Override
    public void onResume()
    {
        super.onResume();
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
