/*
 * Gives the player fragments their shared setup. On attach it caches the host activity, which must
 * implement PlayerControlListener, and the AppContext. On create it reads the launched asset and
 * playback options from the argument bundle and submits a StreamRestrictionRequest to a background
 * executor. On resume it points the shared PlaybackSession at a PlaybackDataProvider for this
 * fragment and starts heartbeat sampling, which onPause stops. Subclasses own the player itself;
 * the position and duration helpers read it and fall back to fixed values while it is null.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ResponseCallback;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.data.VideoContentDescriptor;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.model2.BlackoutInfo;
import com.brivovex.wwe_asb_app.model2.Restriction;
import com.brivovex.wwe_asb_app.util.PlaybackSession;
import com.brivovex.wwe_asb_app.util.PlaybackState;
import com.irdeto.activecloak.ActiveCloakMediaPlayer;

/**
 * Base of the player fragments: the launched asset from the argument bundle, the player, the
 * stream restriction (blackout) check and the heartbeat session's data source.
 */
public abstract class BasePlayerFragment extends Fragment {
    static final String TAG = BasePlayerFragment.class.getSimpleName();

    Activity activity;
    PlayerControlListener playerActivity;
    AppContext appContext;
    FragmentManager fragmentManager;
    BaseController controller;
    ActiveCloakMediaPlayer player;

    VideoAssetModel videoAsset;
    boolean isLive;
    VideoContentDescriptor contentDescriptor;
    UserVerifiedMediaResponse authResponse;
    String contentId;
    int postPlayIndex;

    // the stream restriction reply; blackedOut until a reply says otherwise
    Restriction isSpanish;
    boolean blackedOut = true;
    BlackoutInfo restrictionHelper = new BlackoutInfo();
    final ResponseCallback responseCallback = new BlackoutResponseListener(this);
    // fguid sent with the restriction request and the heartbeat
    String isGhost;
    String adId;
    String userId;
    String deviceId;
    String subscriptionType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        // The cast throws ClassCastException if the host activity does not implement
        // PlayerControlListener.
        this.playerActivity = (PlayerControlListener) this.activity;
        this.appContext = (AppContext) this.activity.getApplicationContext();
        this.fragmentManager = getFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read without a null check, so the fragment must be created with arguments;
        // missing keys fall back to null, false or 0.
        Bundle args = getArguments();
        this.videoAsset = args.getParcelable("show");
        this.isLive = args.getBoolean("live", false);
        this.contentDescriptor = args.getParcelable("com.irdeto.activecloakmediasample.contentdescriptor");
        this.authResponse = args.getParcelable("response");
        this.postPlayIndex = args.getInt("postPlayCount", 0);
        this.contentId = this.videoAsset != null ? this.videoAsset.contentId : null;
        this.isGhost = args.getString("externalId");
        // appContext comes from onAttach, which the fragment lifecycle always runs before
        // onCreate.
        this.deviceId = this.appContext.deviceId;
        ScheduledExecutors.getExecutor().submit(new StreamRestrictionRequest(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session is a singleton, so its fields are overwritten here before connect and
        // startSampling read them; the fragment resumed last is the one it samples.
        PlaybackSession session = PlaybackSession.getInstance();
        session.appContext = this.appContext;
        session.context = this.activity;
        session.sampleSource = new PlaybackDataProvider(this, (byte) 0);
        session.state = PlaybackState.START;
        session.connect();
        session.startSampling();
    }

    @Override
    public void onPause() {
        super.onPause();
        PlaybackSession.getInstance().stopSampling();
    }

    /**
     * Both helpers answer without a player: position 0 and duration -1, so a caller can tell an
     * unknown duration from a zero position.
     */
    long currentPosition() {
        return this.player != null ? this.player.getCurrentPosition() : 0L;
    }

    long totalDuration() {
        return this.player != null ? this.player.getDuration() : -1L;
    }

    boolean isLiveStream() {
        return this.isLive;
    }

    boolean isPlaying() {
        return this.player != null && this.player.isPlaying();
    }

    abstract void resetPlayer();
}
