/*
 * Base for the TV activities: it sends the user back to startup when the app has not been through
 * it, and otherwise listens while resumed for connectivity changes, token expiry, grace-period
 * expiry and licence resubscription, opening a dedicated screen for each. Listeners are attached
 * on resume and, except the grace-period one, detached in onPause, so their callbacks reach the
 * activity only while it is resumed. Page changes go through pageNavigator, which maps a stack
 * action to NavigationManager calls on the support fragment manager and pops the view model's
 * route stack when no page can be shown. Many methods are empty hooks for subclasses.
 */
package axis.androidtv.sdk.app.base;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.base.BaseActivity;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.receivers.NetworkChangeReceiver;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.ResubscribeHelper;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.error.NoNetworkActivity;
import axis.androidtv.sdk.wwe.ui.signout.ForceSignOutActivity;
import axis.androidtv.sdk.wwe.ui.startup.ui.StartupActivity;
import axis.androidtv.sdk.wwe.ui.subscription.graceperiod.GracePeriodEndedActivity;
import axis.androidtv.sdk.wwe.ui.subscription.resubscribe.ResubscribeActivity;

import com.api.dice.dice.HeaderInterceptor;

import javax.inject.Inject;

public abstract class BaseApptvActivity extends BaseActivity implements
        ResubscribeHelper.ResubscribeListener, HeaderInterceptor.TokenExpirationListener {

    /**
     * Returned by receiveNetworkChanges; subclasses override that method, not this constant, to
     * skip the connectivity receiver.
     */
    private static final boolean RECEIVE_NETWORK_CHANGES = true;
    @Inject protected NavigationManager navigationManager;
    @Inject protected ApptvViewModel apptvViewModel;

    protected NetworkChangeReceiver networkReceiver;

    /**
     * Set once the forced sign-out screen has been launched and never cleared here, so repeated
     * token-expiry callbacks on this instance open that screen at most once.
     */
    private boolean signOutOverlayShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // StartupActivity and NoNetworkActivity are exempt so they can run before startup has
        // completed; any other activity created before then closes itself, relaunches startup and
        // skips the listener subscriptions.
        if (!(this instanceof StartupActivity) && !(this instanceof NoNetworkActivity)
                && !MainApplication.from(this).wentThroughStartup()) {
            AxisLogger.instance().w("Should reopen app from startup, activity " + getClass());

            // Calling finish inside onCreate makes the system go straight to onDestroy, so
            // onResume and onPause, with their receiver registration, do not run for this
            // instance.
            finish();
            ActivityUtils.openStartupActivity(this);
        } else {
            // Add event listener for token expiration
            subscribeToTokenExpiration();
            subscribeToResubscribeHelper();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new receiver is built on each resume and kept in the field, which is the object
        // onPause later unregisters.
        if (receiveNetworkChanges()) {
            networkReceiver = new NetworkChangeReceiver(new NetworkChangeReceiver.NetworkChangedListener() {
                @Override
                public void isOffline() {
                    onOffline();
                }

                @Override
                public void isOnline() {
                    onOnline();
                }
            });
            registerNetworkBroadcast();
        }
        subscribeToGracePeriodExpiration();
        // The token and resubscribe listeners are also attached in onCreate; attaching them again
        // here restores them after onPause removed them.
        subscribeToTokenExpiration();
        subscribeToResubscribeHelper();
    }

    @Override
    protected void onPause() {
        // Detaching here keeps token-expiry and resubscribe callbacks from reaching this activity
        // while it is paused.
        unsubscribeFromTokenExpiration();
        unsubscribeFromResubscribeHelper();

        unregisterNetworkChanges();

        super.onPause();
    }

    /**
     * The fragment stack is emptied first, so onPopulate, a no-op here that subclasses override,
     * starts from a clean stack.
     */
    public void refresh() {
        clearPageStack();
        onPopulate();
    }

    public void clearPageStack() {
        navigationManager.clearPageStack(getSupportFragmentManager());
    }


    /**
     * Page Navigation between fragments
     *
     * @param pageFragment - next fragment to load
     * @param stackAction  - stack action performed on pageFragment
     * @return the started transaction, or null if none was started
     */
    protected FragmentTransaction pageNavigator(Fragment pageFragment,
                                                PageModel.Action stackAction) {
        // Only PUSHED and ROOT_PUSHED yield a transaction; PAGE_NOT_FOUND reports the miss but
        // keeps the route stack, while any other action or a null fragment pops the last route.
        // For example, a null fragment with PUSHED returns null and pops one route. stackAction
        // must be non-null when pageFragment is, or the switch throws NullPointerException.
        FragmentTransaction fragmentTransaction = null;

        if (pageFragment != null) {
            switch (stackAction) {
                case PUSHED:
                    // The fragment's toString() is passed to push; the ROOT_PUSHED case below does
                    // not use the fragment at all.
                    fragmentTransaction = navigationManager.push(getSupportFragmentManager(),
                            pageFragment.toString());
                    break;
                case ROOT_PUSHED:
                    fragmentTransaction = navigationManager.pushAsRoot(
                            getSupportFragmentManager());
                    break;
                case PAGE_NOT_FOUND:
                    onPageNotFound();
                    break;
                default:
                    onPageNotFound();
                    apptvViewModel.popPageRouteStack();
                    break;
            }
        } else {
            apptvViewModel.popPageRouteStack();
        }

        return fragmentTransaction;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result to each fragment currently in the support fragment manager
        // regardless of request code, so each fragment has to ignore codes it did not issue.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initialise() {
    }

    /**
     * Default reaction to the receiver's offline callback; subclasses may override onOffline or
     * onOnline.
     */
    protected void onOffline() {
        startActivity(new Intent(this, NoNetworkActivity.class));
    }

    protected void onOnline() {
    //Do nothing on online
    }

    protected void onPageNotFound() {
    }

    protected void startUp() {
    }

    public void onPopulate() {
    }

    public void onPopulateError(ServiceError error) {
    }

    public void onPopulateError(Throwable throwable) {
    }

    @Override
    public void setOfflineActionClickListener() {
    }

    public void onPrePopulate() {
    }

    public void onPostPopulate() {
    }

    /**
     * Subclasses return false to keep onResume from creating and registering a
     * NetworkChangeReceiver.
     */
    protected boolean receiveNetworkChanges() {
        return RECEIVE_NETWORK_CHANGES;
    }

    public void subscribeToTokenExpiration() {
        // Registers with the shared Dice API client so expired tokens are reported through
        // onTokenExpired.
        ExternalApiClients.getDiceApiClient().setTokenExpirationListener(this);
    }

    public void unsubscribeFromTokenExpiration() {
        ExternalApiClients.getDiceApiClient().removeTokenExpirationListener(this);
    }

    @Override
    public void onTokenExpired(int errorCode) {
        // The error code from the client is handed on to ForceSignOutActivity unchanged.
        if (!signOutOverlayShown) {
            signOutOverlayShown = true;
            ForceSignOutActivity.startActivity(this, errorCode);
        }
    }

    protected void subscribeToGracePeriodExpiration() {
        SaveActiveUserLicenceUtils.setGracePeriodExpiredListener(this::showGracePeriodExpiredActivity);
    }

    protected void subscribeToResubscribeHelper() {
        ResubscribeHelper.subscribe(this);
    }

    protected void unsubscribeFromResubscribeHelper() {
        ResubscribeHelper.unsubscribe(this);
    }

    private void showGracePeriodExpiredActivity() {
        GracePeriodEndedActivity.startActivity(this);
    }

    @Override
    public void onLicenceResubscribed() {

        int currentLicence = EntitlementUtils.getCurrentLicence();
        // The resubscribe screen opens only when the current licence value is 1 or 2; any other
        // value leaves the callback without effect.
        if (currentLicence == 1 || currentLicence == 2) {
            ResubscribeActivity.startActivity(this);
        }
    }

    private void registerNetworkBroadcast() {
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example one already removed; the error is logged so onPause still
        // completes.
        try {
            unregisterReceiver(networkReceiver);
        } catch (IllegalArgumentException e) {
            AxisLogger.instance().e("Failed to unregister the network receiver", e);
        }
    }
}
