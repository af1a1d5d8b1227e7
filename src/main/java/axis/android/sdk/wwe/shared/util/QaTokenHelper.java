/*
 * Wires two QA-only buttons from config flags. Each flag is a custom field holding a map from
 * environment key to Boolean. A button is shown and given a click handler only when the entry for
 * this instance's environmentKey is Boolean true; otherwise it is hidden. One button overwrites
 * the locally stored auth token with an invalid value, and the other sends the refresh token to
 * the logout endpoint, reporting the outcome in toasts.
 */
package axis.android.sdk.wwe.shared.util;

import android.view.View;
import android.widget.Toast;

import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.wwe.shared.R;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;

import com.api.dice.api.UserApi;
import com.api.dice.dice.manager.TokenManager;
import com.api.dice.model.LogoutBody;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * This class adds functionality for QA and testing purpose
 */
public class QaTokenHelper {
    private final TokenManager tokenManager;
    private final UserApi userApi;
    private final AppConfigGeneral appConfigGeneral;
    private final String environmentKey;

    public QaTokenHelper(AppConfigGeneral appConfigGeneral, String environmentKey) {
        // Both clients are fetched once at construction and reused by every click.
        this.tokenManager = ExternalApiClients.getTokenManager();
        this.userApi = ExternalApiClients.getUserApi();
        this.appConfigGeneral = appConfigGeneral;
        this.environmentKey = environmentKey;
    }

    /**
     * Replace auth token with an intentionally invalid string
     * @param view button view which should be visible only when appropriate value set in page model
     * {@code QA_FORCE_TOKEN_REFRESH}
     */
    public void setupResetAuthTokenButton(View view) {
        if(isQaForceTokenRefreshEnabled()) {
            view.setOnClickListener(v -> {
                resetUserTokenAndFlagAsInvalid();
                Toast.makeText(v.getContext(), R.string.qa_feature_reset_auth_token_toast_text, Toast.LENGTH_SHORT).show();
            });
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     *
     * @param view button which should trigger expired token error on the BE
     * @param compositeDisposable disposable
     */
    public void setupDeleteUserTokenButton(View view, CompositeDisposable compositeDisposable) {
        if(isQaExpireLoginEnabled()) {
            view.setOnClickListener(v -> {
                // Without a container to hold the subscription, the request is not made and the
                // failure toast is shown instead.
                if(compositeDisposable == null) {
                    Toast.makeText(v.getContext(), R.string.qa_feature_delete_refresh_token_toast_text_fail, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Adding the Disposable lets the owner cancel an in-flight logout, and with it the
                // toasts, when it clears the container.
                compositeDisposable.add(deleteUserToken(new TokenRemovalListener(){

                    @Override
                    public void onTokenRemovalSuccess() {
                        Toast.makeText(v.getContext(), R.string.qa_feature_delete_refresh_token_toast_text_success, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onTokenRemovalError() {
                        Toast.makeText(v.getContext(), R.string.qa_feature_delete_refresh_token_toast_text_fail, Toast.LENGTH_SHORT).show();
                    }
                }));
            });
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Replace the token on the phone with a garbage.
     */
    private void resetUserTokenAndFlagAsInvalid() {
        // The stored token becomes the fixed prefix followed by QA_AUTHORISATION_TOKEN, or the
        // prefix repeated when that field is absent or not a String.
        tokenManager.updateAuthToken("INTENTIONALLY_INVALID_TOKEN" + getQaInvalidAuthTokenFromPM());
    }

    /**
     * Invalidate user token
     */
    private Disposable deleteUserToken(TokenRemovalListener callback) {
        LogoutBody logoutBody = new LogoutBody();
        // The logout request is keyed by the refresh token currently held by the token manager.
        logoutBody.setToken(tokenManager.getRefreshToken());

        return userApi.logout(logoutBody)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .subscribe(
                        aVoid -> {
                            callback.onTokenRemovalSuccess();
                        },
                        throwable -> {
                            callback.onTokenRemovalError();
                        },
                        () -> {
                            callback.onTokenRemovalSuccess();
                        }
                );
    }

    private boolean isQaForceTokenRefreshEnabled() {
        // The empty HashMap fallback covers a missing or non-Map field, so get returns null and
        // the flag is false. For example, {qa=true, prod=false} with environmentKey qa gives true,
        // while a String "true" gives false.
        Map<String, Object> qaForceTokenRefresh = PageUtils.getCustomFieldValueByKey(appConfigGeneral, "QA_FORCE_TOKEN_REFRESH", Map.class, new HashMap<>());
        final Object enabledEnv = qaForceTokenRefresh.get(environmentKey);
        return enabledEnv instanceof Boolean ? (Boolean) enabledEnv : false;
    }

    private boolean isQaExpireLoginEnabled() {
        Map<String, Object> qaForceTokenRefresh = PageUtils.getCustomFieldValueByKey(appConfigGeneral, "QA_EXPIRE_LOGIN", Map.class, new HashMap<>());
        final Object enabledEnv = qaForceTokenRefresh.get(environmentKey);
        return enabledEnv instanceof Boolean ? (Boolean) enabledEnv : false;
    }

    private String getQaInvalidAuthTokenFromPM() {
        return PageUtils.getCustomFieldValueByKey(appConfigGeneral, "QA_AUTHORISATION_TOKEN", String.class, "INTENTIONALLY_INVALID_TOKEN");
    }

    public interface TokenRemovalListener {
        void onTokenRemovalSuccess();
        void onTokenRemovalError();
    }
}
