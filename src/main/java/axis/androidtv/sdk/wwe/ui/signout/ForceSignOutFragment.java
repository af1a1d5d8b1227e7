/*
 * Full-screen dialog shown when a session is forcibly ended. In onCreate it records whether the
 * token manager says a user should be logged in. That flag picks the text and the main button's
 * action. For a guest, the dialog shows guest wording, hides the close button, and the main button
 * logs out and restarts the app. For a signed-in user, it shows an error message derived from the
 * HTTP code, and the main button opens the login screen. Back and close log out and restart from
 * the startup activity. Logout subscriptions live in a CompositeDisposable that is disposed in
 * onStop and recreated in onStart.
 */
package axis.androidtv.sdk.wwe.ui.signout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.error.ErrorDialogStringProvider;
import axis.android.sdk.wwe.shared.util.ForceSignOutUtil;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.api.dice.dice.manager.DiceManagers;
import com.api.dice.dice.manager.TokenManager;
import com.meltavex.wwe_asb_app.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ForceSignOutFragment extends DialogFragment {

    /**
     * onActivityResult restarts the app only for RESULT_OK with this request code.
     */
    public static final int REQUEST_CODE_FORCED_SIGN_OUT = 257;

    public static final String TAG = "ForceSignOutFragment";
    public static final String ARG_HTTP_ERROR_CODE = "ARG_FORCE_SPLASH";

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.subtitle)
    TextView subTitleTextView;

    @BindView(R.id.btn_main_action)
    Button mainActionButton;

    @BindView(R.id.btn_close)
    Button closeButton;

    @Inject
    ErrorDialogStringProvider errorDialogStringProvider;

    private CompositeDisposable disposables;

    private final AuthProvider authProvider = Providers.getAuthProvider();
    private final TokenManager tokenManager = DiceManagers.getTokenManager();

    /**
     * Captured once in onCreate, so later changes to token state do not alter the dialog's text or
     * button behaviour.
     */
    private boolean wasUserLoggedIn;

    /**
     * Used only when the fragment has no arguments or lacks the key. The activity passes -1 when
     * its own intent lacks the extra, so in that case the code is -1, not this default.
     */
    private int httpErrorCode = 4005;

    public static ForceSignOutFragment newInstance(int httpErrorCode) {
        ForceSignOutFragment dialog = new ForceSignOutFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_HTTP_ERROR_CODE, httpErrorCode);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenTransparent);

        disposables = new CompositeDisposable();
        if (getArguments() != null) {
            httpErrorCode = getArguments().getInt(ARG_HTTP_ERROR_CODE, 4005);
        }
        wasUserLoggedIn = tokenManager.isUserShouldBeLoggedIn();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A disposed CompositeDisposable disposes anything later added to it, so a fresh container
        // is needed after onStop.
        if (disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disposes any logout subscription still pending when the dialog stops.
        disposables.dispose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORCED_SIGN_OUT) {
                restartApp();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection must happen before errorDialogStringProvider is used below to build the error
        // text.
        AndroidSupportInjection.inject(this);

        View root = inflater.inflate(R.layout.fragment_force_sign_out, container, false);
        ButterKnife.bind(this, root);

        if (!wasUserLoggedIn) {
            titleTextView.setText(R.string.sign_out_guest_title);
            subTitleTextView.setText(R.string.sign_out_guest_subtitle);
            mainActionButton.setText(R.string.sign_out_btn_proceed_guest);
            closeButton.setVisibility(View.INVISIBLE);
        } else {
            subTitleTextView.setText(ForceSignOutUtil.getErrorMessageString(errorDialogStringProvider, httpErrorCode));
        }

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back is consumed by returning true and runs the same logout-and-restart as close,
        // instead of dismissing the dialog.
        getDialog().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                guestCheckInAndGoToHome();
                return true;
            }
            return false;
        });
    }

    @OnClick(R.id.btn_main_action)
    void onMainActionClicked() {
        if (wasUserLoggedIn) {
            LoginActivity.startActivityWithResult(requireActivity());
        } else {
            guestCheckInAndGoToHome();
        }
    }

    @OnClick(R.id.btn_close)
    void onCloseClicked() {
        guestCheckInAndGoToHome();
    }

    /**
     * Restarts the app after either outcome of the logout; an error is only logged.
     */
    private void guestCheckInAndGoToHome() {
        disposables.add(authProvider.logout(new AuthProvider.AuthCallback() {
            @Override
            public void onAuthSuccess() {
                restartApp();
            }

            @Override
            public void onAuthError(Throwable throwable) {
                AxisLogger.instance().e("Guest checking error: " + throwable.getMessage());
                restartApp();
            }
        }));
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is no longer attached when a
     * callback arrives.
     */
    private void restartApp() {
        ActivityUtils.openStartupActivity(requireActivity());
    }
}
