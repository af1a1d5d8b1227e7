/*
 * Common base for the app's screens. onCreate makes the window full-screen with no title and reads
 * deep-link extras from the launching intent. Key, back, pause, resume and activity-result events
 * are then passed to the controller that a subclass sets in its own onCreate. Playback goes
 * through playById, playVideo and playVideoWithRequest, which fill in defaults and end in
 * startPlayback; that sets blackoutPending and submits a PlayVideoRunnable to a shared executor.
 * Package-level static helpers log playback start, hide the loading animation, attach playback
 * extras, copy the auth cookie and clear the pending flag. logout wipes per-user state.
 */
package com.brivovex.wwe_asb_app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brivovex.mobile.android.lib.bamnet_services.http.HttpClientManager;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.mobile.android.lib.media.data.VideoContentDescriptor;
import com.brivovex.mobile.android.lib.media.session.MediaSessionListener;
import com.brivovex.mobile.android.lib.media.request.PostPlayTrigger;
import com.brivovex.mobile.android.lib.media.request.UserVerifiedMediaResponse;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.wwe_asb_app.AppContext;
import com.brivovex.wwe_asb_app.controller.BaseController;
import com.brivovex.wwe_asb_app.util.ClosedCaptionSettings;
import com.brivovex.wwe_asb_app.util.NetworkReceiverManager;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;
import com.brivovex.wwe_asb_app.util.ServerMessages;
import com.brivovex.wwe_asb_app.util.WatchListManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import org.apache.http.cookie.Cookie;

public class BaseActivity extends FragmentActivity
{
  /**
   * Set in onCreate from the application context, and read for sign-in state and the watch list.
   */
  protected AppContext appContext;
  /**
   * Created in onCreate. Its receiver is registered in onResume and unregistered in onPause.
   */
  protected NetworkReceiverManager connectivityMonitor;
  /**
   * Assigned by each subclass's onCreate. Key, back, pause and resume handlers check it for null,
   * but onActivityResult and showBlackoutError expect it to be set.
   */
  protected BaseController controller;
  protected boolean deeplinkHasError;
  protected String deeplinkContentId;
  protected boolean deeplinkIsLive;
  protected VideoAssetModel deeplinkVideo;
  /**
   * Set to true when a playback request is submitted, and reset to false by onActivityResult or
   * clearBlackoutPending.
   */
  public boolean blackoutPending = false;

  /**
   * Created for each activity instance and given a reference to this activity.
   */
  MediaSessionListener mediaListener = new BaseActivityMediaListener(this);

  /** Logs that a stream was granted and playback starts. */
  static void logPlaybackStart()
  {
    Logger.logStart();
  }

  /** Hides the screen's loading animation (the layer group "loading_anim_group"), if it has one. */
  static void hideLoading(final BaseActivity activity)
  {
    // The visibility change is posted to the UI thread, so this helper can be called from a worker
    // thread.
    activity.runOnUiThread(new Runnable() {
      public void run() {
        // Returns without effect until a controller and its view exist.
        if (activity.controller == null || activity.controller.mxView() == null)
          return;
        View loading = activity.controller.mxView().findSubviewNamed("loading_anim_group");
        if (loading != null)
          loading.setVisibility(View.GONE);
      }
    });
  }

  /**
   * response.userVerifiedEvent.userVerifiedContent.mediaItem must be non-null. Its URL goes into a content descriptor
   * extra, and the response itself goes in as a parcelable.
   */
  static void putPlaybackExtras(Intent intent, UserVerifiedMediaResponse response, int mode)
  {
    String url = response.userVerifiedEvent.userVerifiedContent.mediaItem.url;
    // The descriptor always gets the fixed title "video title", and the mode is passed through
    // unchanged.
    intent.putExtra("com.irdeto.activecloakmediasample.contentdescriptor",
        new VideoContentDescriptor("video title", url, mode));
    intent.putExtra("response", (Parcelable)response);
  }

  static boolean clearBlackoutPending(BaseActivity activity)
  {
    // Clears the flag and returns false in every case.
    activity.blackoutPending = false;
    return false;
  }

  // Copies the "mediaAuth" cookie of the HTTP client into a new default java.net cookie handler.
  static void installMediaAuthCookie()
  {
    // Scans the HTTP client's cookie store for the first cookie named "mediaAuth", ignoring case.
    // When none matches, cookie ends as null and the method returns without touching the default
    // handler.
    Iterator iterator = HttpClientManager.getCookieStore().getCookies().iterator();
    Cookie cookie;
    do
    {
      if (!iterator.hasNext())
      {
        cookie = null;
        break;
      }
      cookie = (Cookie)iterator.next();
    } while (!"mediaAuth".equalsIgnoreCase(cookie.getName()));
    if (cookie == null)
      return;
    // The copy keeps the name, value, domain and path, and version 0 selects the original Netscape
    // cookie format.
    HttpCookie httpCookie = new HttpCookie(cookie.getName(), cookie.getValue());
    httpCookie.setDomain(cookie.getDomain());
    httpCookie.setPath(cookie.getPath());
    httpCookie.setVersion(0);
    // Each call installs a new CookieManager as the process-wide default, so this one cookie is
    // the only entry in the new store. The null URI adds it without tying it to any URI.
    CookieManager manager = new CookieManager();
    CookieHandler.setDefault(manager);
    manager.getCookieStore().add(null, httpCookie);
  }

  protected final void handleBlackout(VideoAssetModel asset, View anchor, Runnable runnable)
  {
    new StringBuilder("----- handleBlackout: ").append(asset).append(", show is ppv: ").append(asset.isPayPerView());
    String message;
    // Pay-per-view assets fill the "blackout_ppv" template with the slug, and other assets fill
    // "blackout_other" with the content type. showBlackoutError then adds the "blackout_title"
    // heading.
    if (asset.isPayPerView()) {
      message = String.format(ServerMessages.getServerMessage("blackout_ppv"), new Object[] { asset.slug });
    }
    else
      message = String.format(ServerMessages.getServerMessage("blackout_other"), new Object[] { asset.getContentType() });

    showBlackoutError(message, anchor, runnable);
  }

  public final void playVideo(VideoAssetModel show, String contentId, String eventId, boolean autoplay,
      boolean isLive, boolean isBeginning, boolean isSpanish, boolean isContextKnown, String externalId,
      View viewForError, Runnable retryForError)
  {
    // Uses post-play count 0 and the default post-play trigger.
    playVideoWithRequest(show, contentId, eventId, autoplay, isLive, isBeginning, isSpanish,
        isContextKnown, externalId, viewForError, retryForError, 0, PostPlayTrigger.DEFAULT);
  }

  public final void playVideoWithRequest(VideoAssetModel asset, String contentId, String eventId, boolean autoplay,
      boolean isLive, boolean isBeginning, boolean isSpanish, boolean isContextKnown, String externalId,
      View viewForError, Runnable retryForError, int postPlayCount, PostPlayTrigger trigger)
  {
    // Uses 0 for startOffsetAdjust, and false for isGhost and ignoreAdvisoryVideo.
    startPlayback(asset, contentId, eventId, autoplay, isLive, isBeginning, isSpanish, isContextKnown, externalId,
        viewForError, retryForError, postPlayCount, trigger, 0, false, false);
  }

  public final void startPlayback(VideoAssetModel asset, String contentId, String eventId, boolean autoplay,
      boolean isLive, boolean isBeginning, boolean isSpanish, boolean isContextKnown, String externalId,
      View viewForError, Runnable retryForError, int postPlayCount, PostPlayTrigger trigger,
      int startOffsetAdjust, boolean isGhost, boolean ignoreAdvisoryVideo)
  {
    // Set before the task is queued, so the flag is already true when the background task starts.
    blackoutPending = true;

    // The method returns once the task is queued and does not wait for it to run.
    ExecutorService executor = ScheduledExecutors.getExecutor();
    // Runs on the shared executor. PlayVideoRunnable takes isContextKnown after trigger, which
    // differs from this method's parameter order.
    executor.submit(new PlayVideoRunnable(this, asset, contentId, eventId, autoplay, isLive, isBeginning, isSpanish,
        externalId, viewForError, retryForError, postPlayCount, trigger, isContextKnown, startOffsetAdjust, isGhost,
        ignoreAdvisoryVideo));
  }

  /**
   * Plays by content id with autoplay, Spanish and known context all false. Example: isLive false
   * with no bookmark gives fromBeginning true, while isLive true gives false whatever the
   * bookmark.
   */
  public final void playById(VideoAssetModel asset, String contentId, boolean isLive)
  {
    // Passed as isBeginning. It is true only when not live and no bookmark exists for the id.
    boolean fromBeginning = !(isLive || this.appContext.watchListManager.hasBookmark(contentId));
    Logger.isEnabled();
    // The genre goes in as the event id. Errors anchor on the controller view with no retry.
    this.playVideoWithRequest(asset, contentId, asset.genre, false, isLive, fromBeginning, false, false,
        asset.getImageUrl(), this.controller.getView(), null, 0, PostPlayTrigger.DEFAULT);
  }

  protected final void showBlackoutError(String userMessage, View viewForError, Runnable retryForError)
  {
    // A null message falls back to the "blackout_catchall" text, and the button label is always
    // "OK". The controller must already be set.
    String title = ServerMessages.getServerMessage("blackout_title");
    if (userMessage == null)
      userMessage = ServerMessages.getServerMessage("blackout_catchall");
    controller.onError(title, userMessage, viewForError, retryForError, "OK");
  }

  /**
   * Empty hook that subclasses may override.
   */
  protected void onReset()
  {
  }

  /**
   * Clears purchases, identities, profile, caption setting and all watch list, favorite, history
   * and bookmark data. It then marks the app signed out and returns RESULT_LOGGED_OUT.
   */
  protected final void logout()
  {
    PurchaseManager.getInstance();
    PurchaseManager.clearPurchases();
    IdentityManager.getInstance().clearIdentities();
    ProfileManager.getInstance();
    ProfileManager.clearProfile();

    ClosedCaptionSettings.clearSetting();
    WatchListManager watchListManager = this.appContext.watchListManager;
    Logger.isEnabled();
    // Each list and its id or name index are cleared together, so the two stay consistent.
    watchListManager.episodes.clear();
    watchListManager.episodesById.clear();
    watchListManager.series.clear();
    watchListManager.seriesByName.clear();
    watchListManager.collections.clear();
    watchListManager.collectionsById.clear();
    watchListManager.bookmarksById.clear();
    watchListManager.bookmarks.clear();
    // Marked signed out only after the data is cleared. AccountActivity's onResume closes its
    // screen when this flag is set.
    this.appContext.setSignedOut(true);
    ScheduleUtil.clearSelectedLanguage(this.appContext);
    // logout does not call finish, so the caller receives RESULT_LOGGED_OUT only when this
    // activity later finishes.
    setResult(BaseController.RESULT_LOGGED_OUT);
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Any returning result clears a pending blackout, before the result code is even checked.
    blackoutPending = false;

    // RESULT_QUIT is passed on to the caller and this screen finishes, so a chain of screens
    // unwinds. The controller never sees it.
    if (resultCode == BaseController.RESULT_QUIT)
    {
      setResult(BaseController.RESULT_QUIT);
      finish();
    }
    else
    {
      // The controller sees the result before the framework's default handling.
      this.controller.onActivityResult(requestCode, resultCode, data);
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  public void onBackPressed()
  {
    // The controller is notified first, and then the default back handling finishes the activity.
    if (this.controller != null)
      this.controller.onBackPressed();
    super.onBackPressed();
  }

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The cast requires the application object to be an AppContext.
    this.appContext = ((AppContext)getApplicationContext());
    // The no-title feature must be requested before any content is set, which subclasses do after
    // this super.onCreate returns.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    this.connectivityMonitor = new NetworkReceiverManager(this, new BaseActivityNetworkListener(this));

    // Missing extras leave deeplinkVideo and deeplinkContentId null and both flags false.
    this.deeplinkVideo = ((VideoAssetModel)getIntent().getParcelableExtra("deeplinkVideoAssetModel"));
    this.deeplinkIsLive = getIntent().getBooleanExtra("deeplinkVideoIsLive", false);
    this.deeplinkHasError = getIntent().getBooleanExtra("deeplinkError", false);
    this.deeplinkContentId = getIntent().getStringExtra("deeplinkVideoContentId");
    Logger.isEnabled();
    Logger.isEnabled();
    Logger.isEnabled();
    Logger.isEnabled();
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Without a controller, key events report unhandled (false) and do not reach the default
    // handler.
    if (this.controller != null)
      return this.controller.onKeyDown(keyCode, event);
    return false;
  }

  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    if (this.controller != null)
      return this.controller.onKeyUp(keyCode, event);
    return false;
  }

  protected void onPause()
  {
    super.onPause();
    if (this.controller != null)
      this.controller.onPause();

    // Paired with the receiver registration in onResume.
    this.connectivityMonitor.unregister();
  }

  protected void onResume()
  {
    super.onResume();

    // Skips the receiver while the activity is finishing, so a screen that is closing does not
    // start listening.
    if (!this.isFinishing())
    {
      Context context = this.connectivityMonitor.context;
      BroadcastReceiver receiver = this.connectivityMonitor.receiver;
      // Listens for the platform connectivity-change broadcast, using the monitor's own context
      // and receiver.
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      context.registerReceiver(receiver, filter);
    }

    if (this.controller != null)
      this.controller.onResume();
  }
}
