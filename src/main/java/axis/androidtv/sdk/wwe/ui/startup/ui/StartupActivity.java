package axis.androidtv.sdk.wwe.ui.startup.ui;

import android.content.Intent;

import axis.android.sdk.client.app.AppClosedEventService;
import axis.androidtv.sdk.app.base.BaseApptvActivity;

import com.meltavex.wwe_asb_app.R;

/**
 * Startup screen. The base class hooks for token expiry, offline actions, resubscribe and grace
 * period are left empty; StartupFragment registers its own token listener and does the routing.
 */
public class StartupActivity extends BaseApptvActivity {

    public static final String EXTRA_STARTED_BY_DEEPLINK = "EXTRA_STARTED_BY_DEEPLINK";
    /**
     * Read by StartupFragment as an asset path to open in the player once startup succeeds.
     */
    public static final String EXTRA_PATH = "EXTRA_PATH";

    @Override
    public int getLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    public void initialise() {
        // Every start of the app passes here; the service reports APP_CLOSED once its task is removed.
        startService(new Intent(this, AppClosedEventService.class));
    }

    @Override
    public void subscribeToTokenExpiration() {
        //no implementation
    }

    @Override
    public void setOfflineActionClickListener() {
        //no implementation
    }

    @Override
    protected void subscribeToResubscribeHelper() {
        //no implementation
    }

    @Override
    protected void unsubscribeFromResubscribeHelper() {
        //no implementation
    }

    @Override
    protected void subscribeToGracePeriodExpiration() {
        //no implementation
    }

}
