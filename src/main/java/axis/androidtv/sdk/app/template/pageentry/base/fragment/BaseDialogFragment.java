/*
 * Dialog fragment base that closes itself when the app-wide back-to-home request fires. onCreate
 * subscribes to that RxEventBus stream, and onBackToHome dismisses unless a subclass turned
 * dismissWhenBackToHome off. onDestroy disposes the subscription, releases view bindings and calls
 * the close listener.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.objects.functional.Action;

import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

public class BaseDialogFragment extends DialogFragment {
    protected CompositeDisposable disposables;
    protected Unbinder unbinder;
    private Action closeListener;
    private boolean dismissWhenBackToHome = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh container is made on each onCreate; onDestroy disposes it, so onBackToHome stops
        // being called once the dialog is destroyed.
        disposables = new CompositeDisposable();
        disposables.add(RxEventBus.getInstance().getBackToHomeRequest()
                .subscribe(this::onBackToHome));
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (closeListener != null) {
            // Runs before super.onDestroy, and the field is cleared afterwards so a listener set
            // once is called at most once.
            closeListener.call();
            closeListener = null;
        }

        super.onDestroy();
    }

    public void setCloseListener(Action closeListener) {
        this.closeListener = closeListener;
    }

    protected final void setDismissWhenBackToHome(boolean dismiss) {
        this.dismissWhenBackToHome = dismiss;
    }

    /**
     * Dismisses on back-to-home by default; subclasses opt out with
     * setDismissWhenBackToHome(false). The request can arrive after the host has saved its state,
     * and then the dismissal allows state loss.
     */
    protected void onBackToHome(String source) {
        if (dismissWhenBackToHome) {
            if (isStateSaved()) {
                dismissAllowingStateLoss();
            } else {
                dismiss();
            }
        }
    }
}
