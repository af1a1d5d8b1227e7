/*
 * Full-screen offline placeholder. It closes itself once onOnline is called and ignores back
 * presses until then.
 */
package axis.androidtv.sdk.wwe.ui.error;

import axis.androidtv.sdk.app.base.BaseApptvActivity;

import com.meltavex.wwe_asb_app.R;

public class NoNetworkActivity extends BaseApptvActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_network;
    }

    @Override
    public void initialise() {
    }

    @Override
    public void setOfflineActionClickListener() {

    }

    @Override
    protected void onOffline() {
    }

    /**
     * Finishing here is the only way out of this screen, because back presses are swallowed below.
     */
    @Override
    protected void onOnline() {
        finish();
    }

    @Override
    public void onBackPressed() {
    }
}
