package axis.android.sdk.wwe.shared.providers.auth.signup;

import axis.android.sdk.wwe.shared.providers.auth.enums.SignUpErrors;

/**
 * Callback that will be notified when user tried to signed up
 */
public interface SignUpCallback {
    /**
     * User has successfully signed up
     */
    void onSuccess();

    /**
     * User failed to sign up
     *
     * @param reason    error type
     * @param errorMessage error message
     */
    void onFailure(@SignUpErrors int reason, String errorMessage);
}
