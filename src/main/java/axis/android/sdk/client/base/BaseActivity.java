/*
 * Base activity that inflates the subclass layout, exposes the application as AxisApplication and
 * a CompositeDisposable, then calls initialise; the disposables are released in onDestroy.
 * Connectivity changes drive an indefinite Snackbar that appears while disconnected and is
 * dismissed otherwise.
 */
package axis.android.sdk.client.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    protected AxisApplication axisApp;
    protected CompositeDisposable disposables;
    private Snackbar snackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created first so it already exists when initialise runs and is non-null for onDestroy.
        disposables = new CompositeDisposable();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The cast throws ClassCastException unless the app's Application class extends
        // AxisApplication.
        axisApp = (AxisApplication) this.getApplicationContext();
        // Runs after the layout is set and axisApp is assigned, so subclasses can look up views
        // and use the application.
        initialise();
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }

        snackbar = null;

        super.onDestroy();
    }


    public abstract int getLayoutId();

    public abstract void initialise();

    protected void logCommonError(Throwable throwable) {
        AxisLogger.instance()
                .e("Error occurred", throwable);
    }

    protected void onConnectivityChanged(ConnectivityModel.State state, int connectivityStatusResId, int connectivityActionResId, String connectivityActionTextColor, boolean showSnackbar) {
        if (state == ConnectivityModel.State.DISCONNECTED) {
            // A new Snackbar is built on each disconnected report and stays up until dismissed.
            snackbar = Snackbar.make(findViewById(android.R.id.content), connectivityStatusResId, Snackbar.LENGTH_INDEFINITE);
            if (showSnackbar) {
                // Color.parseColor throws IllegalArgumentException for a string it can't parse; a
                // value such as "#FF0000" is accepted.
                snackbar.setAction(connectivityActionResId, view -> setOfflineActionClickListener())
                        .setActionTextColor(Color.parseColor(connectivityActionTextColor));
            }
            snackbar.show();
        } else if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    protected void hideSnackBar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    public abstract void setOfflineActionClickListener();
}
