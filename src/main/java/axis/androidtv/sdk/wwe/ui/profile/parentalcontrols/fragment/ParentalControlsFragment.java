/*
 * Shows whether parental controls are on, with a button to turn them on or off and one to change
 * the PIN, which is shown only once a PIN exists. After the view is created it asks the injected
 * view model to load settings, then hides the progress bar, shows the content and refreshes the
 * status. Key presses arrive through onKeyUp once onStart has registered the fragment with the
 * main activity. Center or Enter on either button opens VerifyPinFragment with the matching
 * action, and that dialog's callback refreshes the status and shows a toast.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.ui.base.AnalyticsBaseFragment;
import axis.android.sdk.wwe.shared.util.ToastHelper;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.ParentalControlsEventListener;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.ParentalControlsEventType;
import axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.viewmodel.ParentalControlsViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;

public class ParentalControlsFragment extends AnalyticsBaseFragment implements ParentalControlsEventListener {

    // Analytics
    private static final String ANALYTICS_PAGE_PATH = "/account/parental-controls";
    private static final String ANALYTICS_PAGE_NAME = "Account - Parental Controls";

    @BindView(R.id.text_toggle_statue)
    TextView toggleStatueTextView;

    @BindView(R.id.toggle_button)
    Button toggleButton;

    @BindView(R.id.change_pin_button)
    Button changePinButton;

    @BindView(R.id.pb_page_load)
    ProgressBar progressBar;

    @BindView(R.id.layout_root)
    LinearLayout rootLayout;

    @Inject
    ParentalControlsViewModel viewModel;

    private ToastHelper toastHelper;
    private Unbinder unbinder;
    private View rootView;

    @Override
    protected boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and binds once per view lifecycle; onDestroyView clears rootView so the next
        // call inflates and binds again.
        if (rootView == null) {
            // Binding runs only when a new view is produced, so each view lifecycle binds exactly
            // once.
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            unbinder = ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Setting rootView to null after unbinding makes the next onCreateView inflate and bind a
        // fresh view.
        unbinder.unbind();
        rootView = null;
        // toastHelper is null if the view was destroyed before onViewCreated ran.
        if (toastHelper != null) {
            toastHelper.cancelToast();
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((WWEMainActivity) requireActivity()).setParentalControlsEventListener(this);
    }

    @Override
    public void onKeyUp(int keyCode, KeyEvent event) {
        // The registration outlives detachment, so calls may arrive when the fragment is not added
        // and requireActivity would throw.
        if (!isAdded()) {
            return;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            // Whichever view holds focus decides the action, not a click listener; with nothing
            // focused the key is ignored.
            View focusView = requireActivity().getCurrentFocus();
            if (focusView == null) {
                return;
            }
            switch (focusView.getId()) {
                case R.id.toggle_button:
                    // The action is the opposite of the current state: when locked, pressing the
                    // toggle opens PIN verification to DISABLE.
                    openVerifyPinFragment(viewModel.isParentalLocked() ? ParentalControlsEventType.DISABLE : ParentalControlsEventType.ENABLE);
                    break;
                case R.id.change_pin_button:
                    openVerifyPinFragment(ParentalControlsEventType.CHANGE_PIN);
                    break;
            }
        }
    }

    @Override
    protected String getPageNameForAnalytics() {
        return ANALYTICS_PAGE_NAME;
    }

    @Override
    protected String getPagePathForAnalytics() {
        return ANALYTICS_PAGE_PATH;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toastHelper = new ToastHelper();
        // Errors are only logged, so on failure the progress bar stays visible and the content
        // stays hidden.
        disposables.add(viewModel.initParentalControlSettings()
                .subscribe(userPreferences -> {
                    ViewUtil.setViewVisibility(progressBar, View.GONE);
                    ViewUtil.setViewVisibility(rootLayout, View.VISIBLE);
                    refreshStatus();
                }, throwable -> AxisLogger.instance().e("Error fetching parental controls: " + throwable.getMessage(), throwable)));
    }

    private void openVerifyPinFragment(@ParentalControlsEventType int type) {
        Bundle args = new Bundle();
        // The action type reaches VerifyPinFragment in its arguments under this key.
        args.putInt("arg_event_type", type);
        VerifyPinFragment fragment = VerifyPinFragment.newInstance(args);
        // After a successful action the dialog reports the type it performed, which drives both
        // the refreshed labels and the toast text.
        fragment.setParentalControlsUpdateListener(actionType -> {
            refreshStatus();
            showHintMessage(actionType);
        });
        fragment.show(requireFragmentManager(), VerifyPinFragment.TAG);
    }

    private void showHintMessage(@ParentalControlsEventType int actionType) {
        // Stays null for any int outside the three constants.
        String hintMessage = null;
        switch (actionType) {
            case ParentalControlsEventType.ENABLE:
                hintMessage = getString(R.string.profile_parental_controls_desc_enable);
                break;
            case ParentalControlsEventType.DISABLE:
                hintMessage = getString(R.string.profile_parental_controls_desc_disable);
                break;
            case ParentalControlsEventType.CHANGE_PIN:
                hintMessage = getString(R.string.profile_parental_controls_desc_updated);
                break;
        }
        toastHelper.showToastTop(requireContext(), hintMessage, R.layout.layout_toast_wwe, R.id.text_view);
    }

    private void updateStatueText(boolean isLocked) {
        // The button names the action a press would take, while the status text names the current
        // state: locked gives the disable label and the on status.
        ViewUtil.populateTextView(toggleButton, getString(isLocked ? R.string.profile_parental_controls_disable :
                R.string.profile_parental_controls_enable));
        ViewUtil.populateTextView(toggleStatueTextView, getString(isLocked ? R.string.profile_parental_controls_on :
                R.string.profile_parental_controls_off));
    }

    private void refreshStatus() {
        updateStatueText(viewModel.isParentalLocked());
        // The change-PIN button only makes sense once a PIN exists, so it is hidden (GONE)
        // otherwise.
        ViewUtil.setViewVisibility(changePinButton, viewModel.hasOldPin() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parental_controls;
    }
}
