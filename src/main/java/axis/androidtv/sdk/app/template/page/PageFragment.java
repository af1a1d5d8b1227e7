/*
 * Base for page screens that keep a PageViewModel filled from the arguments PageFactory sets,
 * inflate their view once and reuse it, and report page views to analytics. Subclasses supply the
 * view model through providePageViewModel and build their layout in setupLayout. They may hook
 * addToLifeCycle, which runs in onCreate before the view model exists. Load failures go through
 * populateError to an error dialog added as a child fragment, and onAttachFragment gives that
 * dialog a dismiss listener that navigates back when the back stack has more than one entry. Focus
 * is saved on pause and restored on resume.
 */
package axis.androidtv.sdk.app.template.page;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.ui.NavigationManager;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail;
import axis.android.sdk.wwe.shared.util.AxisErrorUtil;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.utils.CommonUtils;
import axis.androidtv.sdk.wwe.ui.error.WWEErrorDialogFragment;

import butterknife.Unbinder;

import javax.inject.Inject;

public abstract class PageFragment extends AnalyticsBaseFragment {
    public static final String TAG_ERROR_DIALOG_FRAGMENT = "PageFragmentErrorDialog";
    public static final String BACK_TO_TOP = "back_to_top";

    protected PageViewModel pageViewModel;

    protected View rootView;

    private ToastHelper toastHelper;
    protected Unbinder unbinder;
    /**
     * Released in onDestroyView, whereas unbinder is released in unbind.
     */
    protected Unbinder unbinderOnViewDestroyed;
    /**
     * Remembers last focused view
     */
    private View pageFocusView;
    @Inject
    protected NavigationManager navigationManager;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addToLifeCycle();

        pageViewModel = providePageViewModel();
        // Must follow providePageViewModel; the arguments from PageFactory.configureFragment are
        // read here, before any view exists.
        pageViewModel.extractArguments(getArguments());
        toastHelper = new ToastHelper();
    }

    @Override
    public void onPause() {
        // Taken before super.onPause so that onResume can return focus to the same view; if
        // nothing had focus, the value is null and onResume leaves focus alone.
        pageFocusView = requireActivity().getCurrentFocus();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageFocusView != null) {
            pageFocusView.requestFocus();
        }
    }

    @CallSuper
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Matches only the dialog that showError adds, by type and tag, so other child fragments
        // get no listener.
        if (childFragment instanceof WWEErrorDialogFragment
                && TAG_ERROR_DIALOG_FRAGMENT.equals(childFragment.getTag())) {
            ((WWEErrorDialogFragment) childFragment)
                    .setOnDismissListener(dialog -> {
                        if (isBackNavigationSupported()) {
                            navigationManager.navigateBack(requireActivity(), requireFragmentManager());
                        }
                    });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can arrive before onCreate, while pageViewModel is still null; the
        // triggerPageViewed override below returns quietly in that case.
        triggerPageViewed();
    }

    @CallSuper
    @Override
    public void onDestroy() {
        pageViewModel.setState(PageViewModel.State.PRE_POPULATE);
        super.onDestroy();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a fragment returning from the back stack reuses its
        // view, first taken out of the parent it may still sit in. setupLayout runs once per
        // instance.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            setupLayout();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        return rootView;
    }

    @Override
    protected void unbind() {
        // Null unless a subclass bound views through this field.
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.unbind();
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (toastHelper != null) {
            toastHelper.cancelToast();
        }

        if (unbinderOnViewDestroyed != null) {
            unbinderOnViewDestroyed.unbind();
        }
    }

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    protected String getPageNameForAnalytics() {
        // A page without a loaded summary reports a null name and a null path.
        return pageViewModel.page != null ? pageViewModel.page.getTitle() : null;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return getPagePath();
    }

    public String getPagePath() {
        return pageViewModel.page != null ? pageViewModel.page.getPath() : null;
    }

    @Nullable
    public abstract View getPageProgressBar();

    public void onMainAction(String path) {
    }

    protected void simulateDpadDownEvent() {
        View currentFocus = getActivity() == null ? null : getActivity().getCurrentFocus();
        // Acts only while the menu button holds focus, moving focus off it with an injected
        // DPAD_DOWN key.
        if (currentFocus != null && currentFocus.getId() == R.id.ic_menu_btn) {
            CommonUtils.simulateAction(KeyEvent.KEYCODE_DPAD_DOWN, false);
        }
    }

    @Override
    protected void triggerPageViewed() {
        // Holds back the analytics event until a page summary is loaded, so a page view is never
        // sent with a null page.
        if (pageViewModel != null && pageViewModel.page != null) {
            super.triggerPageViewed();
        }
    }

    private boolean isBackNavigationSupported() {
        // Requires more than one entry, so the first page, alone on the back stack, stays open
        // when its error dialog closes.
        return requireFragmentManager().getBackStackEntryCount() > 1;
    }

    protected void populateError(ErrorDetail errorDetail) {
        // Logged before the isAdded check, so errors that arrive after detaching still reach the
        // log. Showing a dialog needs an attached fragment for getString and the child fragment
        // manager.
        AxisLogger.instance().e(errorDetail.getErrorMessage());

        if (!isAdded()) {
            return;
        }

        // a service error with a parental control error code is
        // treated as a parental control page locked error
        if (pageViewModel.getState() == PageViewModel.State.SERVICE_ERROR
                && AxisErrorUtil.isParentalControlErrorCode(errorDetail.getAxisErrorCode())) {
            showParentalControlError();
        } else {
            // Example: a SERVICE_ERROR with a non-parental code, or a parental code in any other
            // state, shows the generic not-loaded dialog.
            showLoadingPageError();
        }
    }

    private void showParentalControlError() {
        showError(getString(R.string.playback_error_parental_control_title),
                getString(R.string.playback_error_parental_control_message),
                getString(R.string.playback_error_parental_control_button));
    }

    public void showErrorToast() {
    }

    protected void showLoadingPageError() {
        showError(getString(R.string.generic_error_title),
                  getString(R.string.generic_error_content_not_loaded),
                  getString(R.string.generic_playback_error_back));
    }

    protected void showError(String title,
                             String message,
                             String btnSubmitTitle) {
        WWEErrorDialogFragment errorDialogFragment = WWEErrorDialogFragment.newInstance(title,
                                                                                        message,
                                                                                        btnSubmitTitle);
        // The child fragment manager ties the dialog to this page, which is what lets
        // onAttachFragment see it. commitAllowingStateLoss lets the dialog show even after the
        // state is saved, although the transaction can then be lost on restore.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(errorDialogFragment, TAG_ERROR_DIALOG_FRAGMENT);
        ft.commitAllowingStateLoss();
    }

    /**
     * Called once from onCreate; the returned model stays in pageViewModel for the fragment's
     * lifetime.
     */
    protected abstract PageViewModel providePageViewModel();

    protected void addToLifeCycle() {
    }

    /**
     * Runs right after the base class creates rootView, so implementations can look up views
     * inside it.
     */
    protected abstract void setupLayout();

}
