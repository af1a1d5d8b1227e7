package com.brivovex.wwe_asb_app;

import android.app.Application;
import android.content.pm.PackageManager;

import com.brivovex.mobile.android.lib.bamnet_services.datarequest.IdentityService;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityLoginRequest;
import com.brivovex.mobile.android.lib.bamnet_services.models.IdentityManager;
import com.brivovex.mobile.android.lib.bamnet_services.util.AppContextHolder;
import com.brivovex.mobile.android.lib.bamnet_services.util.DeviceIdentity;
import com.brivovex.mobile.android.wwe.config.AppConfig;
import com.brivovex.mobile.android.wwe.network.profile.ProfileManager;
import com.brivovex.mobile.android.wwe.network.purchase.PurchaseManager;
import com.brivovex.wwe_asb_app.util.WatchListManager;
import com.meltavex.wwe_asb_app.BuildConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The older app's Application: sets the context the service library reads, and holds the
 * signed-in state, the user's watch list and the date formats the screens share.
 */
public class AppContext extends Application {

    public boolean loggedIn;
    public boolean signedOut;
    public boolean parentalControlOn;
    public boolean isPinSet;
    public boolean hasSubscription;
    public boolean hintsEnabled = true;
    public boolean shouldFinish;
    public String versionNumber;
    public String deviceId;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d", Locale.US);
    public SimpleDateFormat navDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
    public SimpleDateFormat mediumDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.US);
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("M/d/yy", Locale.US);
    public SimpleDateFormat dayLabelFormat = new SimpleDateFormat("EEE", Locale.US);
    public SimpleDateFormat tileLabelFormat = new SimpleDateFormat("MMM d", Locale.US);
    public SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);

    /** The user's watch list. */
    public WatchListManager watchListManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.context = this;
        AppContextHolder.appName = getPackageName();
        try {
            versionNumber = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionNumber = BuildConfig.VERSION_NAME;
        }
        if (versionNumber == null)
            versionNumber = BuildConfig.VERSION_NAME;
        deviceId = DeviceIdentity.getDeviceUuid();
        onLoginChanged();
    }

    /**
     * Takes up the stored user identity (or its absence) after a login, a logout or a start:
     * the signed-in flags, the watch list of that user, then the subscription and PIN state,
     * which need the services, in the background.
     */
    public void onLoginChanged() {
        final IdentityLoginRequest user = IdentityManager.getInstance().getUserIdentity();
        loggedIn = user != null;
        setWatchList(new WatchListManager(this, user != null ? user.id : null));
        parentalControlOn = loggedIn && ProfileManager.isParentalControlEnabled();
        hasSubscription = false;
        isPinSet = false;
        if (!loggedIn)
            return;
        new Thread(new Runnable() {
            public void run() {
                hasSubscription = PurchaseManager.isPremiumPurchased();
                try {
                    isPinSet = IdentityService.isPinSet(user);
                } catch (Exception e) {
                    isPinSet = false;
                }
            }
        }, "AppContext.login").start();
    }

    private void setWatchList(WatchListManager manager) {
        watchListManager = manager;
    }

    public void setSignedOut(boolean signedOut) {
        this.signedOut = signedOut;
        if (signedOut)
            loggedIn = false;
    }

    public boolean isParentalControlOn() {
        return parentalControlOn;
    }

    /** Whether content is to be restricted for the signed-in user now. */
    public boolean checkParentalControl() {
        return loggedIn && parentalControlOn;
    }

    /** A series the extras list as not to be offered for resuming or tracking. */
    public boolean isInterstitial(String seriesName) {
        return AppConfig.getInstance().invalidSeries.contains(seriesName);
    }

    /** An episode the extras list as not to be tracked. */
    public boolean isInterstitialContent(String contentId) {
        return AppConfig.getInstance().invalidContentIds.contains(contentId);
    }

    /** An episode the extras list as not to be resumed from a bookmark. */
    public boolean isExcluded(String contentId) {
        return AppConfig.getInstance().invalidContentIds.contains(contentId);
    }
}
