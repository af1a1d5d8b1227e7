/*
 * Base fragment that injects itself on attach, inflates getLayoutId unless it is NO_LAYOUT, and
 * keeps two disposable groups: one living from onCreate to onDestroy, and one recreated on every
 * onStart and disposed on onStop. It also decides when a page counts as viewed: onPageViewed fires
 * only while the fragment is resumed, its own visibility hint is true and any parent fragment's
 * hint is true, checked on resume and whenever the hint changes.
 */
package axis.android.sdk.client.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.common.log.AxisLogger;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment {

    protected static final int NO_LAYOUT = 0;
    protected AxisApplication axisApp;
    protected CompositeDisposable disposables;
    protected CompositeDisposable disposablesOnStop;

    public final PublishRelay<Boolean> menuIndicatorEventRelay = PublishRelay.create();

    @Override
    public void onAttach(Context context) {
        axisApp = (AxisApplication) requireContext().getApplicationContext();
        // axisApp and injection are set before super.onAttach, so injected fields are ready for
        // every later lifecycle step.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null means the fragment has no view of its own.
        return getLayoutId() != NO_LAYOUT ? inflater.inflate(getLayoutId(), container, false) : null;
    }

    @Override
    public void onDestroy() {
        unbind();

        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can be set before the fragment is added, when there is nothing to report or
        // pass on yet.
        if (!isAdded()) {
            return;
        }

        triggerPageViewed();

        // Only child fragments that are already visible receive the new hint, so nested pages
        // re-check their own page-viewed state.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    protected abstract int getLayoutId();


    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public CompositeDisposable getDisposablesOnStop() {
        // Null until the first onStart.
        return disposablesOnStop;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Disposes any group still left from an earlier start before replacing it, since a
        // disposed CompositeDisposable cannot take new items.
        disposeIfNotDisposed(disposablesOnStop);
        disposablesOnStop = new CompositeDisposable();
    }

    @Override
    public void onStop() {
        disposeIfNotDisposed(disposablesOnStop);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        triggerPageViewed();
    }

    protected void unbind() {
        disposeIfNotDisposed(disposables);
    }

    protected void logCommonError(Throwable throwable) {
        AxisLogger.instance()
                .e("Error occurred", throwable);
    }

    protected void showAlertDialog(DialogFragment dialog) {
        dialog.show(requireFragmentManager(), "create_alert_dialog");
    }

    public PublishRelay<Boolean> getMenuIndicatorEventRelay() {
        return menuIndicatorEventRelay;
    }

    protected void onPageViewed() {
    }

    protected void disposeIfNotDisposed(final Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected void triggerPageViewed() {
        Fragment parentFragment = getParentFragment();
        boolean isParentFragmentVisible = parentFragment == null || parentFragment.getUserVisibleHint();

        // Example: a pager page that is resumed but not selected has a false hint, so nothing
        // fires until its hint turns true.
        if (getUserVisibleHint() && isResumed() && isParentFragmentVisible) {
            onPageViewed();
        }
    }
}
