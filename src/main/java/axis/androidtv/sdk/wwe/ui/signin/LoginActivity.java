/*
 * Opens the sign-in screen and closes it once sign-in succeeds. The static starters build an
 * intent that may carry an initial email or a from-sign-out flag. onCreate injects dependencies
 * and reads that flag, and initialise gets the LoginViewModel, asks it for the sign-in page route
 * and shows the fragment the page factory builds for it. If that fragment is a LoginFragment, the
 * activity registers itself as its SignInListener and passes the email on as an argument. On
 * success it returns RESULT_OK, clears the back stack and finishes; it opens the main app activity
 * only when it was not started through startActivityWithResult.
 */
package axis.androidtv.sdk.wwe.ui.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.wwe.shared.ui.signin.SignInListener;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModel;
import axis.androidtv.sdk.wwe.ui.signin.viewmodel.LoginViewModelFactory;

import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class LoginActivity extends BaseApptvActivity implements SignInListener {

    private static final String EXTRA_IS_FROM_SIGN_OUT = "extra_is_from_sign_out";
    private static final String EXTRA_INIT_EMAIL = "extra_init_email";

    @Inject
    LoginViewModelFactory loginViewModelFactory;

    @Inject
    PageFactory pageFactory;

    private LoginViewModel viewModel;
    private Fragment fragment;

    private boolean isFromSignOut;

    /**
     * Passes a null email; setArgumentsToFragment treats null as empty and adds no argument.
     */
    public static void startActivity(final Activity activity) {
        startActivity(activity, null);
    }

    public static void startActivityWithClearTop(final Activity activity) {
        final Intent intent = createIntent(activity);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a LoginActivity already exists in the task, the
        // activities above it are removed instead of a second copy being stacked. No extras are
        // added, so isFromSignOut stays false.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    public static void startActivity(final Activity activity, String email) {
        final Intent intent = createIntent(activity);
        intent.putExtra(EXTRA_INIT_EMAIL, email);
        activity.startActivity(intent);
    }

    public static void startActivityWithResult(final Activity activity) {
        final Intent intent = createIntent(activity);
        intent.putExtra(EXTRA_IS_FROM_SIGN_OUT, true);
        // The caller must match request code 257 in its onActivityResult; onSignInSucceeded sets
        // RESULT_OK before finishing.
        activity.startActivityForResult(intent, 257);
    }

    public static void startActivityWithResult(final Fragment fragment) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        final Intent intent = createIntent(fragment.requireActivity());
        intent.putExtra(EXTRA_IS_FROM_SIGN_OUT, true);
        fragment.startActivityForResult(intent, 257);
    }

    private static Intent createIntent(final Activity activity) {
        return new Intent(activity, LoginActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so pageFactory, loginViewModelFactory and the
        // base-class fields are already set while the superclass runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        getIntentData();
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // getBoolean returns false when the key is absent, so only the two startActivityWithResult
        // variants set isFromSignOut to true.
        if (extras == null) {
            return;
        }
        isFromSignOut = extras.getBoolean(EXTRA_IS_FROM_SIGN_OUT);
    }

    @Override
    public void initialise() {
        // Scoped to this activity; LoginFragment.onAttach asks for the same class with the same
        // factory from this activity, so both share one LoginViewModel.
        viewModel = ViewModelProviders.of(this, loginViewModelFactory).get(LoginViewModel.class);
        displayLoginScreen();
    }

    @Override
    public void setOfflineActionClickListener() {
    }

    private void displayLoginScreen() {
        PageRoute route = viewModel.getPageRouteForSignInPage();
        // The factory may return a fragment other than a LoginFragment; such a fragment gets no
        // listener and no email, and it is shown as is.
        fragment = pageFactory.getPageFragment(route, false, null);
        if (fragment instanceof LoginFragment) {
            ((LoginFragment) fragment).setSignInListener(this);
            // Arguments are set before the transaction commits, so LoginFragment.setupLayout can
            // read ARG_INIT_EMAIL when it builds its view.
            setArgumentsToFragment();
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getClass().getName())
                .commit();
    }

    private void setArgumentsToFragment() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return;
        }
        String initEmail = extras.getString(EXTRA_INIT_EMAIL);
        if (TextUtils.isEmpty(initEmail)) {
            return;
        }

        // Adds to any arguments the page factory already set instead of replacing them.
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString(LoginFragment.ARG_INIT_EMAIL, initEmail);
        fragment.setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the sign-in request shows the splash view, so the request cannot
        // be left behind half done.
        if (!isSplashScreenVisible()) {
            super.onBackPressed();
        }
    }

    private boolean isSplashScreenVisible() {
        // Also false before initialise has run, while fragment is still null.
        if (!(fragment instanceof LoginFragment)) {
            return false;
        }
        return ((LoginFragment) fragment).isSplashScreenVisible();
    }

    public void clearStack() {
        navigationManager.clearBackStack(getSupportFragmentManager());
    }

    @Override
    public void onSignInSucceeded() {
        // setResult comes before finish so the result reaches a caller of startActivityWithResult.
        // Example: startActivity(activity, email) leaves isFromSignOut false, so after finishing
        // this activity the app activity is opened.
        setResult(RESULT_OK);
        clearStack();
        finish();
        if (!isFromSignOut) {
            ActivityUtils.openAppActivity(this);
        }
    }
}
