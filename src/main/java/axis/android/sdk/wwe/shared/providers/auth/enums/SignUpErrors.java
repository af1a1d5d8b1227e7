/*
 * Integer codes for the ways a sign-up can fail, with IntDef limiting annotated ints to these
 * three values.
 */
package axis.android.sdk.wwe.shared.providers.auth.enums;

import androidx.annotation.IntDef;

@IntDef({SignUpErrors.ERROR_USER_EXISTS, SignUpErrors.ERROR_GENERIC, SignUpErrors.ERROR_COMMON_PASSWORD})
public @interface SignUpErrors {
    int ERROR_USER_EXISTS = 1;
    int ERROR_GENERIC = 2;
    int ERROR_COMMON_PASSWORD = 3;
}
