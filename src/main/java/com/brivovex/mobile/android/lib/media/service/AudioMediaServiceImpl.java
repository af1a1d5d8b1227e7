/*
 * Streams one audio URL through a single static MediaPlayer, while subclasses supply the playback
 * context and the intents used by notifications. playAudio takes the details from getMediaData,
 * then preparePlayer resets the player, sets the data source (with a mediaAuth cookie header when
 * one is stored) and starts asynchronous preparation, holding the preparing flag until it is
 * cleared, as stopPlayback does. Status changes go out through updateStatus as broadcasts and
 * optionally a foreground notification, while showStatusNotification raises a separate alert.
 * After a connection loss, waitForNetworkAndConnect polls connectivity and retryConnect
 * re-requests the media through MediaRequester, refreshing the identity on some errors, within a
 * retry budget of two. stopPlayback releases the player, locks, pending future and executor.
 */
package com.brivovex.mobile.android.lib.media.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.brivovex.mobile.android.lib.bamnet_services.cookie.CookieStore;
import com.brivovex.mobile.android.lib.bamnet_services.datarequest.ServiceException;
import com.brivovex.mobile.android.lib.bamnet_services.exception.network.NetworkException;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.media.R;
import com.brivovex.mobile.android.lib.media.data.PlaybackContext;
import com.brivovex.mobile.android.lib.media.data.PlayerStatusMessages;
import com.brivovex.mobile.android.lib.media.errors.PlaybackResult;
import com.brivovex.mobile.android.lib.media.errors.SessionResult;
import com.brivovex.mobile.android.lib.media.errors.VerifiedMediaResult;
import com.brivovex.mobile.android.lib.media.request.MediaRequester;
import com.brivovex.mobile.android.lib.media.request.RequestParams;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.apache.http.cookie.Cookie;

public abstract class AudioMediaServiceImpl extends AudioMediaService {

	/**
	 * Parsed once from Build.VERSION.SDK; for example "3" gives 3.0, which is below 4 and makes
	 * the constructor pick CallStateListener.
	 */
	private static final Float sdkVersion = Float.parseFloat(Build.VERSION.SDK);

	/**
	 * Static, so one player is shared by every instance and by the static isPlaying; stopPlayback
	 * sets it to null so the next preparePlayer builds a fresh one with listeners attached.
	 */
	static MediaPlayer mediaPlayer = null;

	private NotificationManager notificationManager = null;
	private PhoneStateListener phoneStateListener;

	/**
	 * matchName and stationName are set by playAudio and prefixed to status texts; before the
	 * first playAudio they are null and print as "null".
	 */
	private String matchName = null;

	private String stationName = null;
	private String cookie;
	private String audioUrl = null;
	private String statusText = null;
	/**
	 * Last stored status; updateStatus writes every code here except 14.
	 */
	private int statusCode;
	private TelephonyManager telephonyManager = null;
	/**
	 * Counts retryConnect attempts; playAudio(false) resets it to 0 and maxRetries caps it.
	 */
	int retryCount = 0;

	private final int maxRetries = 2;
	
	/**
	 * Set just before each MediaPlayer call that changes the player's phase, so it follows the
	 * player's own state.
	 */
	PlayerState playerState;

	public AudioMediaServiceImpl() {
		super();
		Logger.logStop();
		if (sdkVersion < 4) {
			phoneStateListener = new CallStateListener(this);
		} else {
			phoneStateListener = new PausingCallStateListener(this);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// System services are fetched here rather than in the constructor because Android attaches
		// the service's base Context only before onCreate.
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		context = this;
	}

	void showStatusNotification(int status) {
		
		// Stores and broadcasts the status without going to the foreground, then raises an alert
		// under the audio_service_alert id, which cancelNotification removes.
		updateStatus(status, false);
		
		String textToShow = PlayerStatusMessages.getStatusMessage(status);
		// Example: matchName "A @ H", stationName "(S)" and message M give "A @ H (S) : M".
		textToShow = matchName + " " + stationName + " : " + textToShow;
		
		// Set before the post so the value is in place when notificationTask runs on the handler's
		// thread.
		notificationText = textToShow;
		handler.post(notificationTask);
		Logger.logStart();
		
		Notification notification = new Notification(R.drawable.icon,
				textToShow, System.currentTimeMillis());
		// AUTO_CANCEL lets a tap dismiss the alert; ONGOING_EVENT keeps it out of a general clear.
		notification.flags |= Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
		// FLAG_CANCEL_CURRENT drops any earlier PendingIntent for request code 0, so the alert
		// opens the subclass's current content intent.
		PendingIntent contentIntent = android.app.PendingIntent.getActivity(
				this, 0, getContentIntent(),
				android.app.PendingIntent.FLAG_CANCEL_CURRENT);
		notification.setLatestEventInfo(this,
				getText(R.string.audio_service_alert), textToShow,
				contentIntent);
		notificationManager.notify(R.string.audio_service_alert, notification);
	}

	AudioManager audioManager;
	AudioManager.OnAudioFocusChangeListener audioFocusListener;
	/**
	 * stopPlayback shuts this down with shutdownNow; a shut-down executor accepts no new tasks.
	 */
	ExecutorService executorService = null;

	Context context = null;

	/**
	 * True from just before prepareAsync until cleared; playAudio waits on it and stopPlayback
	 * resets it.
	 */
	boolean preparing = false;
	
	private PowerManager.WakeLock playWakeLock = null;
	private WifiManager.WifiLock wifiLock = null;

	Future pendingFuture = null;

	/**
	 * Created when the service object is constructed, so it posts to that thread's Looper, the
	 * main thread for an Android service.
	 */
	final Handler handler = new Handler();

	public abstract Intent getContentIntent();
	public abstract Intent getLaunchIntent();

	Runnable prepareTask = new ServiceTask(this);
	private Runnable notificationTask = new ToastRunnable(this);

	MediaPlayer.OnErrorListener errorListener = new PlayerErrorListener(this);

	MediaPlayer.OnCompletionListener completionListener = new PlayerCompletionListener(
			this);

	MediaPlayer.OnBufferingUpdateListener bufferingListener = new PlayerBufferingListener(
			this);

	MediaPlayer.OnInfoListener infoListener = new PlayerInfoListener(this);

	MediaPlayer.OnPreparedListener preparedListener = new PlayerPreparedListener(
			this);

	Runnable playbackRunnable = new PlaybackRunnable(this);

	private Runnable stopPlaybackTask = new StopPlaybackTask(this);

	private Runnable stopAndReportTask = new StopAndReportTask(this);
	
	private ConnectivityManager connectivityManager = null;

	/**
	 * Taken from the playback context by playAudio(false) and reused for every retryConnect
	 * request.
	 */
	private RequestParams mediaRequest = null;

	
	public abstract PlaybackContext getMediaData();

    /**
     * Brings the shared player to the preparing state for audioUrl and returns it; a new player
     * gets its listeners, STREAM_MUSIC and no looping, while an existing one is first stopped if
     * playing. Failures of stop and reset are only logged.
     */
    @SuppressLint("NewApi")
	private MediaPlayer preparePlayer() {
		Logger.logStart();

			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
				mediaPlayer.setWakeMode(this,
						PowerManager.PARTIAL_WAKE_LOCK);
				mediaPlayer.setOnErrorListener(errorListener);
				mediaPlayer
						.setOnCompletionListener(completionListener);
				mediaPlayer
						.setOnBufferingUpdateListener(bufferingListener);
				mediaPlayer.setOnPreparedListener(preparedListener);
				mediaPlayer.setOnInfoListener(infoListener);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setLooping(false);
			} else {
				if (mediaPlayer != null && isPlaying()) {
					try {
						playerState = PlayerState.STATE_STOPPED;
						mediaPlayer.stop();
					} catch (Exception e) {
						Logger.logResume();
					}
				}
			}

			if (mediaPlayer != null) {
				try {
					playerState = PlayerState.STATE_UNINITIALISED;
					// reset returns the player to the idle state that setDataSource requires,
					// whether it was just created, stopped or in error.
					mediaPlayer.reset();
				} catch (Exception e) {
					Logger.logResume();
				}
			}
			try {
				playerState = PlayerState.STATE_INITIALISED;
				// The cookie goes out as a request header only when it is present and the device
				// is on JELLY_BEAN or later; otherwise the URL is opened without it.
				if (cookie != null
						&& Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
					Logger.logStart();
					Logger.logStart();
					HashMap<String, String> headers = new HashMap<String, String>();
					headers.put("Cookie", cookie);
					mediaPlayer.setDataSource(context, Uri.parse(audioUrl),
							headers);
				} else {
					Logger.logStart();
					mediaPlayer.setDataSource(context, Uri.parse(audioUrl));
				}
			} catch (Exception e) {
				// A data-source failure becomes an unchecked exception before preparing is set or
				// focus requested; retryConnect catches it from playAudio and spends another
				// attempt.
				e.printStackTrace();
				throw new RuntimeException(e);
			}
			Logger.logStart();
			updateStatus(13, false);

			// Each lock is taken only when present and not already held, so repeated prepares
			// never acquire twice.
			if (playWakeLock != null && !playWakeLock.isHeld())
				playWakeLock.acquire();

			if (wifiLock != null && !wifiLock.isHeld())
				wifiLock.acquire();
			
			playerState = PlayerState.STATE_PREPARING;
			Logger.logStart();
			// Set before prepareAsync so a concurrent playAudio waits instead of resetting a
			// player mid-prepare.
			preparing = true;
			audioManager.requestAudioFocus(audioFocusListener,
					AudioManager.STREAM_MUSIC,
					AudioManager.AUDIOFOCUS_GAIN);
			// prepareAsync returns at once; readiness or failure arrives later through
			// preparedListener or errorListener.
			mediaPlayer.prepareAsync();
		return mediaPlayer;
	}

	/**
	 * retry false starts a new session from getMediaData; retry true reuses the audioUrl and
	 * cookie that retryConnect has just set. Shares this object's monitor with
	 * waitForNetworkAndConnect.
	 */
	synchronized void playAudio(boolean retry) {
		PlaybackContext playbackContext = getMediaData();
		// The timed wait releases this object's monitor; ttl is checked before each wait, so 10000
		// allows 21 waits of 500 ms (ttl 10000 down to 0), about 10.5 seconds.
		long ttl = 10000L;
		// wait up to ten seconds for a preparation already in progress
		while (preparing && ttl >= 0) {
			try {
				Logger.logStart();
				wait(500);
			} catch (Exception e) {
				Logger.logResume();
			}
			ttl -= 500;
		}
		// Still preparing after the wait: status 14 is broadcast and this request is dropped
		// without touching the player.
		if(preparing) {
			Logger.logStart();
			updateStatus(14, false);
		} else {

		Logger.logStart();

		if (!retry) {
			// A fresh start clears the earlier alert and restores the full retry budget.
			cancelNotification();

			retryCount = 0;
				
				// Without a context there is nothing to play, and the method returns with no
				// status change.
				if(playbackContext == null) {
					return;
				}
				// Works on a new PlaybackContext built from the same four parts, and audioUrl is
				// read from this copy.
				playbackContext = new PlaybackContext(playbackContext.primaryCredentials, playbackContext.secondaryCredentials, playbackContext.response, playbackContext.request);
				audioUrl = playbackContext.mediaUrl;
			cookie = getMediaAuthCookie();
			// Yields away @ home, e.g. "A @ H"; stationName wraps the station in parentheses, e.g.
			// "(S)".
			matchName = playbackContext.primaryCredentials.optString("away_name_abbrev") + " @ "
					+ playbackContext.primaryCredentials.optString("home_name_abbrev");
			stationName = "(" + playbackContext.secondaryCredentials.optString("station") + ")";
			mediaRequest = playbackContext.request;
			Logger.logStart();
			Logger.logStart();
			Logger.logStart();
			// Status 6 with setNotification true puts the service in the foreground before
			// preparation starts.
			updateStatus(6, true);
		}
		preparePlayer();
		}

	}

	/**
	 * Starts or resumes the shared player; playerState becomes PLAYING only when it was PAUSED and
	 * the player is not playing, and is otherwise left as is. Exceptions from start reach the
	 * caller.
	 */
	void startPlayback() {

		try {

			if (mediaPlayer != null && !isPlaying()
					&& playerState == PlayerState.STATE_PAUSED) {
				playerState = PlayerState.STATE_PLAYING;
			}
			mediaPlayer.start();
		} catch (Exception e) {
			throw e;
		}

	}

	String notificationText;

	/**
	 * Records the status (except 14), refreshes statusText, optionally moves the service to the
	 * foreground, and always broadcasts the code under the extra "status".
	 */
	final void updateStatus(int status, boolean setNotification) {

		// status 14 is broadcast without replacing the stored status code
		if (status != 14) {
			this.statusCode = status;
		}
		Logger.logStart();
		Intent statusIntent = new Intent(
				"com.brivovex.mobile.android.gameday.audio.audioservicestatus");
		String statusMsg = PlayerStatusMessages.getStatusMessage(status);
		// statusText keeps its previous value when the message is null or empty; otherwise it
		// reads like "A @ H : M".
		if (statusMsg != null && !statusMsg.equals("")) {
			statusText = matchName + " : " + statusMsg;
		}
		if (setNotification) {
			Logger.logStart();

			String textToShow = matchName + " " + stationName + " : "
					+ statusMsg;
			Logger.logStart();
			Notification notification = new Notification(R.drawable.icon,
					textToShow, System.currentTimeMillis());
			notification.flags |= Notification.FLAG_ONGOING_EVENT;
			// The launch intent carries audio=yes; FLAG_UPDATE_CURRENT keeps any existing
			// PendingIntent for request code 0 and puts these extras on it.
			Intent intent = getLaunchIntent();
			intent.putExtra("audio", "yes");
			PendingIntent contentIntent = android.app.PendingIntent
					.getActivity(this, 0, intent,
							android.app.PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(this,
					getText(R.string.audio_service_label), textToShow,
					contentIntent);
			try {
				// Uses the audio_service_label id, which differs from the alert id, so
				// cancelNotification leaves this notification alone; a failure is only logged and
				// the broadcast still goes out.
				startForeground(R.string.audio_service_label, notification);
			} catch (Exception e) {
				Logger.logResume();
			}
		}

		statusIntent.putExtra("status", status);
		Logger.logStart();
		sendBroadcast(statusIntent);
	}

	final void cancelNotification() {
		notificationManager.cancel(R.string.audio_service_alert);
	}

	/**
	 * Leaves the foreground state and removes its notification; exceptions are only logged.
	 */
	public final void stopForegroundNotification() {
		try {
			stopForeground(true);
		} catch (Exception ex) {
			Logger.logResume();

		}
	}

	/**
	 * Tears down in order: focus and stop (only while playing), release, foreground, locks,
	 * pending future, the preparing flag and the executor. Each step is guarded, so calling it
	 * twice or before playback has started is harmless.
	 */
	final void stopPlayback() {
		Logger.logStart();
		if (mediaPlayer != null && isPlaying()) {
			try {
				audioManager.abandonAudioFocus(audioFocusListener);
				playerState = PlayerState.STATE_STOPPED;
				mediaPlayer.stop();
			} catch (Exception ex) {
				Logger.logResume();
			}
		}

		if (mediaPlayer != null) {
			try {
				playerState = PlayerState.STATE_UNINITIALISED;
				mediaPlayer.release();
			} catch (Exception ex) {
				Logger.logResume();

			}
		}
		
		// Nulled even if release threw, so the next preparePlayer always builds a new player.
		mediaPlayer = null;
		stopForegroundNotification();
		if (playWakeLock != null && playWakeLock.isHeld()) {
			Logger.logStart();
			playWakeLock.release();
		}

		if (wifiLock != null && wifiLock.isHeld()) {
			Logger.logStart();
			wifiLock.release();
		}
		
		if(pendingFuture != null)
			pendingFuture.cancel(true);
		
		// Cleared so a playAudio waiting in its loop can go ahead at its next check.
		preparing = false;
		if(executorService != null && !executorService.isShutdown())
			executorService.shutdownNow();

	}

	/**
	 * False when there is no player or when MediaPlayer.isPlaying throws, which it can do in some
	 * player states.
	 */
	static boolean isPlaying() {
		boolean isPlaying = false;
		try {
			if (mediaPlayer != null) {
				isPlaying = mediaPlayer.isPlaying();
			}
		} catch (Exception ex) {
			isPlaying = false;
			Logger.logResume();

		}

		return isPlaying;
	}

	/**
	 * Pauses only a playing player and marks it PAUSED so startPlayback can resume it; errors are
	 * logged and rethrown.
	 */
	public final void pausePlayback() {
		try {
			if (isPlaying()) {
				playerState = PlayerState.STATE_PAUSED;
				mediaPlayer.pause();
			}
		} catch (Exception ex) {
			Logger.logResume();
			throw ex;

		}
	}

	/**
	 * Broadcasts status 10 with a foreground notification, then polls connectivity every 500 ms
	 * for up to 15 seconds, which is 30 checks after the first. If a network turns up it hands
	 * over to retryConnect; otherwise it stops playback and shows alert 9.
	 */
	final synchronized void waitForNetworkAndConnect() {
		boolean isNetworkAvailable = false;
		long ttl = 15000;
		updateStatus(10, true);
		isNetworkAvailable = isNetworkConnected();
		while (ttl > 0 && !isNetworkAvailable) {
			try {
				Logger.logStart();
				ttl -= 500;
				isNetworkAvailable = isNetworkConnected();
				if (!isNetworkAvailable)
					wait(500);
			} catch (InterruptedException iex) {
				// ttl is lowered before the wait, so interrupted passes still count toward the
				// 15-second limit and the loop always ends.
				continue;
			}
		}
		if (isNetworkAvailable) {
			retryConnect();
		} else {
			stopPlayback();
			showStatusNotification(9);
		}
	}

	/**
	 * With retryCount reset to 0, attempts 1 and 2 run, and the third increment, to 3, stops
	 * playback with alert 1. A count left from earlier calls in the same session shrinks this
	 * budget, because playAudio(true) does not reset it.
	 */
	private void retryConnect() {
		while (true) {
			Logger.logPause();
			retryCount++;
			if ((retryCount) > maxRetries) {
				stopPlayback();
				showStatusNotification(1);
				return;
			}
			updateStatus(11, true);
			UserVerifiedMediaResponse response;
			try {
				response = new MediaRequester().requestMedia(mediaRequest);
				// A successful response supplies the new URL, and the cookie is read from storage
				// again after the request.
				audioUrl = response.userVerifiedEvent.userVerifiedContent.mediaItem.url;
				cookie = getMediaAuthCookie();
				String state = response.userVerifiedEvent.userVerifiedContent.mediaItem.mediaItem.state;
				// Any state other than MEDIA_ON, null included, ends playback with alert 2 and no
				// further attempts.
				if ("MEDIA_ON".equals(state) == false) {
					showStatusNotification(2);
					stopPlayback();
				} else {
					try {
						// A failure inside playAudio, such as a data-source error, spends another
						// attempt.
						playAudio(true);
					} catch (Exception ex) {
						Logger.logResume();
						continue;
					}
				}
				return;

			} catch (ServiceException e) {
				Logger.logStart();
				// Network errors retry as they are; session errors stop with alert 15;
				// verified-media and playback errors refresh the identity into
				// mediaRequest.session and then retry; any other service error stops with alert 1.
				// Every retry passes the retryCount check first.
				if (e instanceof NetworkException) {
					continue;
				} else if (e instanceof SessionResult) {
					Logger.logStart();
					stopPlayback();
					showStatusNotification(15);
					return;
				} else if (e instanceof VerifiedMediaResult) {
					Logger.logStart();
					mediaRequest.session = IdentityManager.getInstance().refreshIdentity(mediaRequest.session);
					continue;
				} else if (e instanceof PlaybackResult) {
					Logger.logStart();
					mediaRequest.session = IdentityManager.getInstance().refreshIdentity(mediaRequest.session);
					continue;
				} else {
					stopPlayback();
					showStatusNotification(1);
					return;
				}
			}
		}

	}
	
	/**
	 * True as soon as any reported network is CONNECTED; false when connectivityManager is unset
	 * (before onCreate) or no network is connected.
	 */
	private boolean isNetworkConnected() {
		boolean isConnected = false;
		Logger.logStart();
		if(connectivityManager != null) {
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			if(networkInfo != null) {
				for(int i = 0; i < networkInfo.length; i++) {
					if(networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						Logger.logStart();
						isConnected = true;
						break;
					}
				}
			}
		}
		
		return isConnected;
	}

	/**
	 * Builds the mediaAuth cookie value from the stored cookies.
	 * @return the cookie value as a String, or null if there is no mediaAuth cookie
	 */
	private static String getMediaAuthCookie() {

        // A new store is loaded on each call, so the most recently saved cookies are read.
        CookieStore cookieStore = new CookieStore(AppContextHolder.getContext());
		
        // Read the saved cookie store
        cookieStore.load();
        List<Cookie> cookies = cookieStore.getCookies();
		
		String cookieStr = null;
		
		// The name match ignores case; if several mediaAuth cookies exist, the last one in the
		// list wins.
		for(Cookie cookie : cookies) {
			if ("mediaAuth".equalsIgnoreCase(cookie.getName())) {
				StringBuilder builder = new StringBuilder();
				// Example: name as stored, value V, version 0, domain D, path P and an expiry at
				// 1000 ms give "mediaAuth=V;Version=0;Comment=;Domain=D;Path=P;1000"; without an
				// expiry the string ends at "Path=P".
				builder.append(cookie.getName()).append("=")
						.append(cookie.getValue()).append(";");
				builder.append("Version=").append(cookie.getVersion())
						.append(";");
				builder.append("Comment=").append(";");
				builder.append("Domain=").append(cookie.getDomain()).append(
						";");
				builder.append("Path=").append(cookie.getPath());
				Date expires = cookie.getExpiryDate();
				if (expires != null) {
					builder.append(";");
					builder.append(expires.getTime());
				}
				cookieStr = builder.toString();
			}
		}
		return cookieStr;
	}
	

}
