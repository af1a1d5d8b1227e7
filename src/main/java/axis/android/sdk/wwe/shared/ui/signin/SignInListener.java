/*
 * Single-method callback for reporting that sign-in succeeded.
 */
package axis.android.sdk.wwe.shared.ui.signin;

public interface SignInListener {
    void onSignInSucceeded();
}
