/*
 * Thin wrapper over AccountActions for changing the PIN and checking PIN state. Its constructor
 * has no @Inject, so it must be built explicitly with an AccountActions instance.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.common.util.StringUtils;

import io.reactivex.Completable;

import javax.inject.Singleton;

@Singleton
public class PinHelper {
    private final AccountActions accountActions;
    private static final int PIN_LENGTH_MAX = 4;

    public PinHelper(AccountActions accountActions) {
        this.accountActions = accountActions;
    }

    /**
     * Takes the PIN first but forwards the arguments in the order email, password, pin.
     */
    public Completable changePin(final String pin,
                                 final String password,
                                 final String email) {
        return accountActions.changePin(email, password, pin);
    }

    public Completable changePin(final String pin) {
        return accountActions.changePin(TokenRequestUtils.changePinRequest(pin));
    }

    public boolean isPinEnabled() {
        return accountActions.getAccountModel().isPinEnabled();
    }

    /**
     * Only length is checked: exactly 4 characters passes. "123" and "12345" fail, and the
     * characters are not checked to be digits.
     */
    public boolean isValidPinLength(String pin) {
        return !StringUtils.isNull(pin) && pin.length() == PIN_LENGTH_MAX;
    }

}
