/*
 * Runs one playback request from start to end and hands the outcome to the player screen. It
 * builds RequestParams from its fields and server messages, creates a MediaSession, wires the
 * location, session and media-feed operations with their callbacks, and runs the queued ones in
 * order on the calling thread. From the verified media response and a computed start offset, it
 * builds a PlayerActivity intent and starts it through the activity's controller. Each failure
 * first hides loading, then goes either to an error dialog or to the activity's blackout handling,
 * depending on the exception type.
 */
package com.brivovex.wwe_asb_app.activity;

import android.content.Intent;
import android.view.View;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.DataFetcher;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.OperationResult;
import com.brivovex.mobile.android.lib.bamnet_services.operations.core.Operation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.location.LocationRequest;
import com.brivovex.mobile.android.lib.bamnet_services.operations.location.LocationOperation;
import com.brivovex.mobile.android.lib.bamnet_services.operations.session.SessionOperation;
import com.brivovex.mobile.android.lib.bamnet_services.util.DeviceIdentity;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.errors.CancelError;
import com.brivovex.mobile.android.lib.media.errors.LocationResult;
import com.brivovex.mobile.android.lib.media.errors.VerifiedMediaResult;
import com.brivovex.mobile.android.lib.media.errors.MediaError;
import com.brivovex.mobile.android.lib.media.errors.SessionResult;
import com.brivovex.mobile.android.lib.media.errors.ThrottleError;
import com.brivovex.mobile.android.lib.media.errors.TimeoutError;
import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;
import com.brivovex.mobile.android.lib.media.request.RequestParams;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.brivovex.mobile.android.lib.media.session.FetchMediaFeedOperation;
import com.brivovex.mobile.android.lib.media.session.LocationCallback;
import com.brivovex.mobile.android.lib.media.session.MediaSession;
import com.brivovex.mobile.android.lib.media.session.PlaybackCallback;
import com.brivovex.mobile.android.lib.media.session.VerifiedMediaCallback;
import com.brivovex.wwe_asb_app.util.MilestoneParser;
import com.brivovex.wwe_asb_app.util.ServerMessages;

import java.util.List;

final class PlayVideoRunnable implements Runnable {
    final BaseActivity activity;
    private PostPlayTrigger postPlayTrigger;
    private boolean isLive;
    private boolean isBeginning;
    private boolean ignoreAdvisoryVideo;
    /**
     * anchorView goes to every failure path in run(). retryAction goes to all of them except
     * invalid credentials, which gets a logout-and-finish action instead.
     */
    private View anchorView;
    private Runnable retryAction;
    private String contentId;
    private String externalId;
    private VideoAssetModel videoAsset;
    /**
     * When positive, this value is added to the archive duration and bypasses the other
     * start-offset rules.
     */
    private int startOffsetAdjust;
    private boolean isSpanish;
    private String eventId;
    private int postPlayCount;
    private boolean isContextKnown;
    private boolean isGhost;
    private boolean autoplay;

    /**
     * autoplay is sent later as requestParams.autoplay, and eventId as requestParams.eventId.
     */
    public PlayVideoRunnable(final BaseActivity activity, final VideoAssetModel videoAsset, final String contentId, final String eventId, final boolean autoplay, final boolean isLive, final boolean isBeginning, final boolean isSpanish, final String externalId, final View anchorView, final Runnable retryAction, final int postPlayCount, final PostPlayTrigger postPlayTrigger, final boolean isContextKnown, final int startOffsetAdjust, final boolean isGhost, boolean ignoreAdvisoryVideo) {
        this.activity = activity;
        this.videoAsset = videoAsset;
        this.contentId = contentId;
        this.eventId = eventId;
        this.autoplay = autoplay;
        this.isLive = isLive;
        this.isBeginning = isBeginning;
        this.isSpanish = isSpanish;
        this.anchorView = anchorView;
        this.retryAction = retryAction;
        this.externalId = externalId;
        this.postPlayCount = postPlayCount;
        this.postPlayTrigger = postPlayTrigger;
        this.isContextKnown = isContextKnown;
        this.startOffsetAdjust = startOffsetAdjust;
        this.isGhost = isGhost;
        this.ignoreAdvisoryVideo = ignoreAdvisoryVideo;
    }

    @Override
    public final void run() {
        Logger.isEnabled();
        try {
            RequestParams requestParams = new RequestParams();
            // When eventId is null, the request eventId keeps its RequestParams default.
            if (this.eventId != null) {
                requestParams.eventId = this.eventId;
            }
            requestParams.postPlayTrigger = this.postPlayTrigger;
            requestParams.contentId = this.contentId;
            requestParams.playbackScenario = ServerMessages.getServerMessage("playbackScenario");
            requestParams.callbackUrl = "irdeto";
            requestParams.deviceId = DeviceIdentity.getDeviceUuid();
            requestParams.platform = this.activity.getString(2131099783);
            requestParams.playbackSubject = ServerMessages.getServerMessage("playbackSubject");
            requestParams.autoplay = this.autoplay;
            // The new session's requests start without cookies left in this shared store by
            // earlier ones.
            DataFetcher.getCookieStore().clear();
            // The session is built with the shared IdentityManager instance and reports feed
            // events to the activity's mediaListener.
            MediaSession mediaSession = new MediaSession(requestParams, IdentityManager.getInstance());
            mediaSession.feedListener = this.activity.mediaListener;
            // An existing location operation on the session is kept, and one is created only when
            // the session has none.
            if (mediaSession.locationOperation == null) {
                mediaSession.locationOperation = new LocationOperation();
            }
            // Each operation gets the session's matching result holder and a callback bound to the
            // session before any of them is queued.
            mediaSession.locationRequest = new LocationRequest(mediaSession.locationResult, mediaSession.locationOperation);
            mediaSession.locationRequest.callback = new LocationCallback(mediaSession);
            mediaSession.sessionOperation = new SessionOperation(mediaSession.sessionResult);
            mediaSession.sessionOperation.callback = new PlaybackCallback(mediaSession);
            mediaSession.fetchOperation = new FetchMediaFeedOperation(mediaSession.feedResult);
            mediaSession.fetchOperation.callback = new VerifiedMediaCallback(mediaSession);
            // Queue order is: the location operation only when requestLocation is set, then the session
            // operation only when active is set, then the media-feed fetch, which is always queued
            // last.
            if (mediaSession.requestLocation) {
                mediaSession.addOperation(mediaSession.locationRequest);
            }
            if (mediaSession.active) {
                mediaSession.addOperation(mediaSession.sessionOperation);
            }
            mediaSession.addOperation(mediaSession.fetchOperation);
            // Run the queued operations in order; a failing optional operation does not abort the rest.
            for (Operation operation : (List<Operation>) mediaSession.operations) {
                try {
                    boolean hasCallback;
                    if (operation.callback != null) {
                        hasCallback = true;
                    } else {
                        hasCallback = false;
                    }
                    if (hasCallback) {
                        // onStart runs before execute. onSuccess and notifyObservers run only
                        // after execute returns without a ServiceException.
                        operation.callback.onStart();
                    }
                    try {
                        // execute runs synchronously with the operation's own params, so the whole
                        // chain blocks the thread that runs this runnable.
                        OperationResult result = operation.execute(operation.params);
                        if (hasCallback) {
                            operation.callback.onSuccess(result);
                        }
                        operation.notifyObservers();
                    } catch (ServiceException e) {
                        if (hasCallback) {
                            // On failure the callback sees the error first. The error is then
                            // rethrown whether or not there is a callback, so the outer catch can
                            // judge it.
                            operation.callback.onFailed(e);
                            throw e;
                        }
                        throw e;
                    }
                } catch (ServiceException error) {
                    // A failed optional operation is dropped and the loop moves on. A failed
                    // required one leaves run() through the catch clauses below.
                    if (!operation.optional) {
                        throw error;
                    }
                }
            }
            // Read from feedResult, the holder that was passed to the fetch operation above.
            UserVerifiedMediaResponse userVerifiedMediaResponse = mediaSession.feedResult.verifiedMedia;
            new StringBuilder("----- response data url:").append(userVerifiedMediaResponse.userVerifiedEvent.userVerifiedContent.mediaItem.url);
            Logger.isEnabled();
            BaseActivity.logPlaybackStart();
            int startOffset = 0;
            new StringBuilder("----- contentId: ").append(this.contentId).append(", beginning: ").append(this.isBeginning).append(", live: ").append(this.isLive).append(", mileStoneOffset: ").append(this.videoAsset.getLength());
            // If this throws, startOffset stays at 0.
            try {
                startOffset = (int) MilestoneParser.getArchiveDuration(this.contentId);
            } catch (final Exception ex) {
                new StringBuilder("error while setting startoffset").append(ex.getMessage());
                Logger.isEnabled();
            }
            // For example, an archive duration of 120 with an adjust of 30 gives 150. With no
            // adjust, live from the beginning keeps 120, live otherwise gives -1, and a non-live
            // asset of length 90 gives 90000, or 0 when its length is 0 or less.
            if (this.startOffsetAdjust > 0) {
                startOffset += this.startOffsetAdjust;
            } else if (!this.isBeginning || !this.isLive) {
                if (this.isLive) {
                    startOffset = -1;
                } else if (this.videoAsset.getLength() > 0) {
                    startOffset = this.videoAsset.getLength() * 1000;
                } else {
                    startOffset = 0;
                }
            }
            final Intent intent = new Intent(this.activity, PlayerActivity.class);
            intent.putExtra("live", this.isLive);
            intent.putExtra("beginning", this.isBeginning);
            intent.putExtra("spanish", this.isSpanish);
            intent.putExtra("postPlayCount", this.postPlayCount);
            intent.putExtra("is_context_known", this.isContextKnown);
            intent.putExtra("ghost", this.isGhost);
            // externalId is added only when it is non-empty, while the other flags are always
            // sent.
            if (this.externalId != null && this.externalId.length() > 0) {
                intent.putExtra("externalId", this.externalId);
            }
            intent.putExtra("ignoreAdvisoryVideo", this.ignoreAdvisoryVideo);
            BaseActivity.putPlaybackExtras(intent, userVerifiedMediaResponse, startOffset);
            intent.putExtra("show", this.videoAsset);
            this.activity.controller.startActivityResult(intent);
        } catch (final SessionResult e) {
            BaseActivity.hideLoading(this.activity);
            // A session failure shows the sign-on restriction error and keeps the caller's retry
            // action.
            this.activity.controller.onError(ServerMessages.getServerMessage("tvMediaMFServiceSignOnRestrictionTitle"), ServerMessages.getServerMessage("tvMediaMFServiceSignOnRestrictionError"), this.anchorView, this.retryAction, null);
        } catch (final VerifiedMediaResult e) {
            BaseActivity.hideLoading(this.activity);
            // Invalid credentials offer no retry: the OK action logs out and finishes the activity
            // through DismissAndFinishRunnable.
            this.activity.controller.onError(ServerMessages.getServerMessage("tvMediaMFInvalidUserCredentialsTitle"), ServerMessages.getServerMessage("tvMediaMFInvalidUserCredentialsError"), this.anchorView, new DismissAndFinishRunnable(this), "OK");
        } catch (final TimeoutError e) {
            BaseActivity.hideLoading(this.activity);
            // Timeout, cancel, location and throttle failures all go to blackout handling with the
            // same arguments.
            this.activity.handleBlackout(this.videoAsset, this.anchorView, this.retryAction);
        } catch (final CancelError e) {
            BaseActivity.hideLoading(this.activity);
            this.activity.handleBlackout(this.videoAsset, this.anchorView, this.retryAction);
        } catch (final LocationResult e) {
            BaseActivity.hideLoading(this.activity);
            this.activity.handleBlackout(this.videoAsset, this.anchorView, this.retryAction);
        } catch (final ThrottleError e) {
            BaseActivity.hideLoading(this.activity);
            this.activity.handleBlackout(this.videoAsset, this.anchorView, this.retryAction);
        } catch (final MediaError mediaError) {
            BaseActivity.hideLoading(this.activity);
            // Catches any MediaError that the clauses above did not match.
            this.activity.handleBlackout(this.videoAsset, this.anchorView, this.retryAction);
        } catch (final Throwable t) {
            BaseActivity.hideLoading(this.activity);
            // Anything else, including a required ServiceException not matched above, shows the
            // unknown error with the message appended after a space. A null message appears as the
            // word null.
            this.activity.controller.onError(ServerMessages.getServerMessage("error_unknown_title"), ServerMessages.getServerMessage("error_unknown") + " " + t.getMessage(), this.anchorView, this.retryAction, null);
        }
    }
}
