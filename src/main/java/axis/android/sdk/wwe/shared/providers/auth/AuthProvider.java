/*
 * Defines the contract for account authentication: credential login, guest check-in, sign-up,
 * logout, profile lookup and email lookups, plus listeners for user and active-email changes.
 * Long-running operations return an RxJava Disposable that the caller holds and can dispose to
 * stop the work, with the outcome reported through a callback. Email lookups return a Single
 * instead.
 */
package axis.android.sdk.wwe.shared.providers.auth;

import axis.android.sdk.common.objects.Optional;
import axis.android.sdk.wwe.shared.providers.auth.signup.SignUpCallback;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

/**
 * WWE authentication provider interface.
 */

public interface AuthProvider {
    void init();

    Single<String> fetchUserEmail();

    boolean isDiceAuthorized();

    Disposable login(String email, String password, AuthCallback authCallback);

    Disposable guestCheckIn(final AuthCallback authCallback);

    Disposable signUp(String email, String password, boolean notifications, SignUpCallback signupCallback);

    Disposable logout(AuthCallback authCallback);

    /**
     * RxJava 2 Single cannot emit null, so the Optional lets the result signal that no hashed
     * email info is stored.
     */
    Single<Optional<HashedEmailInfo>> getLocalHashedEmailInfo();

    Disposable getUserProfile(final AuthProviderImpl.UserProfileListener listener);

    boolean isUserLoggedIn();

    String getDiceExId();

    HashedEmailInfo getHashedEmailInfo();

    void writeSegmentData();

    void setActiveEmailListener(ActiveEmailListener activeEmailListener);

    void setAuthListener(AuthListener authListener);

    /**
     * Auth result callback.
     */
    interface AuthCallback {
        void onAuthSuccess();

        /**
         * Receives the failure cause; a call reports through onAuthSuccess or through this method,
         * as the implementation decides.
         */
        void onAuthError(Throwable error);
    }

    /**
     * Active email change listener.
     */
    interface ActiveEmailListener {
        void onActiveEmailUpdated(String email);
    }

    interface AuthListener {
        void onUserChanged();
    }
}
