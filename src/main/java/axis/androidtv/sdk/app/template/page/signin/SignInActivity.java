/*
 * Hosts the device sign-in flow on a TV screen. It reads launch options from the intent bundle,
 * places a SignInFragment over the content area, and can later stack a ProfileFragment on the back
 * stack. Event bus subscriptions let other screens close it or ask it to show a PIN dialog;
 * onDestroy disposes them. What the back key does depends on whether sign-in is mandatory and on
 * the fragment's current auth state.
 */
package axis.androidtv.sdk.app.template.page.signin;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.client.ui.dialogs.model.ButtonAction;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogFactory;
import axis.androidtv.sdk.app.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class SignInActivity extends AppCompatActivity {

    public static final String TAG = SignInActivity.class.getSimpleName();
    public static final String SIGN_IN_ARGUMENTS = "sign_in_arguments";
    public static final String SIGN_IN_MANDATORY = "sign_in_mandatory";
    public static final String RESULT_EXIT = "exit";
    public static final String HARD_REFRESH_SOURCE_SIGN_IN = "hard_refresh_source_sign_in";

    /**
     * Holds both event-bus subscriptions; it is created in onCreate before anything subscribes.
     */
    private CompositeDisposable disposables;
    private boolean isMandatory;
    /**
     * Auth state captured at launch from the arguments and never updated; hasAuthorized() gives
     * the live state.
     */
    private boolean isAuthorized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        disposables.add(RxEventBus.getInstance().getBackToHomeRequest().subscribe(this::onBackToHome));
        disposables.add(RxEventBus.getInstance().getShowConfirmPinDialog()
                .subscribe(this::showConfirmPinDialog, throwable -> AxisLogger.instance()
                        .e("Error occurred", throwable)));

        // The intent must carry the SIGN_IN_ARGUMENTS bundle, since its flags are read without a
        // null check.
        final Bundle arguments = getIntent().getBundleExtra(SIGN_IN_ARGUMENTS);
        isMandatory = arguments.getBoolean(SIGN_IN_MANDATORY);
        isAuthorized = arguments.getBoolean(SignInFragment.SIGN_IN_AUTHORIZED);
        openSignInFragment(arguments);
    }

    @Override
    public void onBackPressed() {
        // Mandatory mode: a stacked profile screen is popped first. With nothing stacked, a user
        // who launched unauthorized gets the exit dialog, and one who launched authorized cannot
        // leave by back at all.
        if (isMandatory) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else if (!isAuthorized) {
                showExitDialog();
            }
        } else if (!isAuthorized && hasAuthorized() && getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    public void openSelectionProfileFragment(Bundle args) {
        setupFragment(ProfileFragment.newInstance(args), ProfileFragment.TAG, true);
    }

    /**
     * Always closes; if the screen launched unauthorized and the source is
     * "home_source_key_event", it also asks the app to hard-refresh.
     */
    private void onBackToHome(String sourceType) {
        if (!isAuthorized && StringUtils.isEqual(sourceType, "home_source_key_event")) {
            RxEventBus.getInstance().postHardRefreshRequest(HARD_REFRESH_SOURCE_SIGN_IN);
        }
        finish();
    }

    private void openSignInFragment(Bundle arguments) {
        setupFragment(SignInFragment.newInstance(arguments), SignInFragment.TAG, false);
    }

    /**
     * The sign-in fragment is added without a back-stack entry, so the stack count is zero while
     * it shows; only the profile screen is stacked.
     */
    private void setupFragment(Fragment fragment, String tag, boolean addToBackStack) {
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(android.R.id.content, fragment, tag);
            if (addToBackStack) {
                ft.addToBackStack(tag);
            }
            ft.commit();
        }
    }

    private void showConfirmPinDialog(Consumer<Pair<ButtonAction, String>> consumer) {
        DialogFactory.createConfirmPinDialog(consumer)
                .show(getSupportFragmentManager(), PinFragment.TAG);
    }

    private void showExitDialog() {
        CustomDialogFragment dialog = DialogUtils.createDialogWithCode(this,
                102, which -> {
                    // Only a callback value of 1 returns RESULT_OK with the exit marker to the
                    // caller and closes; any other value does nothing here.
                    if (which != 1)
                        return;
                    Intent intent = new Intent();
                    intent.putExtra("result", RESULT_EXIT);
                    setResult(RESULT_OK, intent);
                    finish();
                });
        if (dialog == null) {
            return;
        }
        dialog.show(getSupportFragmentManager(), String.valueOf(102));
    }

    /**
     * False until the sign-in fragment has been added under its tag; after that, the fragment's
     * live account state.
     */
    private boolean hasAuthorized() {
        SignInFragment signFragment = (SignInFragment) getSupportFragmentManager()
                .findFragmentByTag(SignInFragment.TAG);
        return signFragment != null && signFragment.hasAuthorized();
    }
}
