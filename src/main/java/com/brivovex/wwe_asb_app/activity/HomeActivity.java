/*
 * Home screen: builds a HomeController view, acts on the extras set by the three intent factories,
 * and refreshes periodically while resumed. In onCreate, deeplink fields inherited from the base
 * class decide the outcome: the video plays at once for a logged-in user, a login request with a
 * reload runnable is shown otherwise, and an error dialog appears when the link failed. onResume
 * starts loader 5 when no loader exists and schedules InitLoaderRunnable every 30 seconds on a
 * shared executor; onPause cancels that task, so the two calls pair up.
 */
package com.brivovex.wwe_asb_app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.loader.content.Loader;

import com.amazon.android.Kiwi;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.controller.HomeController;
import com.brivovex.wwe_asb_app.util.AnalyticsTracker;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;
import com.brivovex.wwe_asb_app.util.ServerMessages;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Main activity.
 * Loads layout and controller
 */
public class HomeActivity extends BaseActivity {
	static final String TAG = HomeActivity.class.getSimpleName();

	/**
	 * Kept in a field so loader 5 is always started with the same callback object.
	 */
	HomeLoaderCallbacks loaderCallbacks = new HomeLoaderCallbacks(this);
	private Handler handler = new Handler();

	/**
	 * Seconds before the first periodic refresh. It drops to 0 when a loader exists on resume.
	 */
	private int initialDelay = 30;
	/**
	 * Set in every onResume and cancelled in onPause.
	 */
	private Future refreshTask;

	public static Intent createIntent(final Context context) {
		return new Intent(context, HomeActivity.class);
	}

	/**
	 * These extra keys must match the ones read when home handles a deeplink; isLive selects live
	 * playback.
	 */
	public static Intent createDeeplinkIntent(final Context context, final VideoAssetModel video,
			final String contentId, final boolean isLive) {
		Intent intent = new Intent(context, HomeActivity.class);
		intent.putExtra("deeplinkVideoAssetModel", video);
		intent.putExtra("deeplinkVideoIsLive", isLive);
		intent.putExtra("deeplinkVideoContentId", contentId);

		return intent;
	}

	/**
	 * Carries only the error flag, which makes onCreate show the deeplink error message.
	 */
	public static Intent createErrorIntent(final Context context) {
		Intent intent = new Intent(context, HomeActivity.class);
		intent.putExtra("deeplinkError", true);

		return intent;
	}

	/**
	 * Plays the video a deep link named, live when the link was a live one. Errors anchor on the
	 * home screen with no retry.
	 */
	final void playDeeplink(VideoAssetModel video, String contentId, boolean isLive) {
		// The video must be non-null because its image URL is read; the controller's view is
		// passed as the player's anchor.
		playVideo(video, contentId, null, false, false, false, isLive, false, video.getImageUrl(),
				controller.getView(), null);
	}

	private void onCreateHomeActivity(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		controller = new HomeController(this, "home_segment");
		setContentView(controller.getView());

		// Collections are set 50 ms later on this activity's handler, after the content view is in
		// place.
		handler.postDelayed(new SetCollectionsRunnable(this), 50);
		// The error flag wins: a video that arrives with the error flag still shows the error.
		if ((deeplinkVideo != null) || deeplinkHasError) {
			if ((deeplinkVideo != null) && !deeplinkHasError) {
				new StringBuilder("Home is opened from deeplink while user isLogged: ").append(appContext.loggedIn);
				Logger.isEnabled();

				if (appContext.loggedIn) {
					Logger.isEnabled();

					playDeeplink(deeplinkVideo, deeplinkContentId, deeplinkIsLive);
				} else {
					((HomeController) controller).requestLogin(new ReloadScheduleRunnable(this));
				}
			} else {
				Logger.isEnabled();

				// no video asset or deeplink error => show error from deeplinking
				controller.onError(ServerMessages.getServerMessage("error_on_deeplinking_title"),
						ServerMessages.getServerMessage("error_on_deeplinking"),
						null);
			}
		}

		AnalyticsTracker.trackScreenView("Home");

		ScheduleUtil.clearSchedule(getApplicationContext());
	}

	private void onPauseHomeActivity() {
		super.onPause();

		// cancel(true) also interrupts a refresh that is already running.
		refreshTask.cancel(true);
	}

	private void onResumeHomeActivity() {
		super.onResume();

		// If a loader exists the refresh starts at once. Otherwise id 5 is passed with loaderCallbacks
		// and the first refresh waits 30 s. Runs then repeat every 30 s.
		Loader loader = getSupportLoaderManager().a();
		// If a loader already exists, the first refresh runs at once; otherwise loader 5 is
		// started and the first refresh waits 30 seconds.
		if (loader != null) {
			initialDelay = 0;
		} else {
			initialDelay = 30;
			getSupportLoaderManager().initLoader(5, null,
					loaderCallbacks);
		}


		// Fixed delay means each run starts 30 seconds after the previous one finishes, not on a
		// fixed clock.
		refreshTask = ScheduledExecutors.getExecutor().scheduleWithFixedDelay(
				new InitLoaderRunnable(this), initialDelay, 30L, TimeUnit.SECONDS);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The home setup runs before Kiwi's onCreate hook.
		onCreateHomeActivity(savedInstanceState);
		Kiwi.onCreate(this, true);
	}

	@Override
	public Dialog onCreateDialog(final int id) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return (dialog != null) ? dialog : super.onCreateDialog(id);
	}

	@Override
	public Dialog onCreateDialog(final int id, final Bundle b) {
		Dialog dialog = Kiwi.onCreateDialog(this, id);
		return (dialog != null) ? dialog : super.onCreateDialog(id, b);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Kiwi.onDestroy(this);
	}

	@Override
	public void onPause() {
		onPauseHomeActivity();
		Kiwi.onPause(this);
	}

	@Override
	public void onResume() {
		onResumeHomeActivity();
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
}
