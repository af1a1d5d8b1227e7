/*
 * Turns failed Retrofit responses into exceptions and maps service error keys to user-facing text.
 * convertResponseError parses the JSON error body into a DiceError and wraps it, with the HTTP
 * status, in a DiceException whose message is the service's first message; getErrorMessage matches
 * that message against known keys.
 */
package axis.android.sdk.wwe.shared.util.dice;

import axis.android.sdk.client.base.network.util.JsonUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.StringUtils;

import com.api.dice.model.DiceError;

import java.io.IOException;

import retrofit2.Response;

public final class DiceErrorUtils {

    private DiceErrorUtils() {
        throw new IllegalArgumentException("No instances");
    }

    /**
     * Returns null when there is no error body, which the transformers treat as an empty result.
     */
    public static Throwable convertResponseError(Response httpResponse) {
        Throwable convertedError = null;
        DiceError diceError;

        if (httpResponse.errorBody() != null) {
            try {
                String errorBody = httpResponse.errorBody().string();
                diceError = JsonUtils.deserializeFromJson(errorBody, DiceError.class);
                String errorMessage = (diceError != null && !diceError.getMessages().isEmpty()) ? diceError.getMessages().get(0) : null;
                convertedError = new DiceException(errorMessage, new DiceServiceError(diceError, httpResponse.raw().code()));
            } catch (IOException | NullPointerException ex) {
                AxisLogger.instance().e("unWrapResponse", ex);
                // The caught exception itself is returned, so a read failure, or a parsed error
                // whose messages list is null, reaches the caller instead of a DiceException.
                convertedError = ex;
            }
        }
        return convertedError;
    }

    /**
     * Keys of the error messages returned by the service.
     **/
    private @interface ErrorMessagesKeys {
        String ID_INVALID_KEY = "idIsInvalid";
        String DEFAULT_KEY = "default";
        String AUTH_FAIL_KEY = "failedAuthentication";
    }

    public static String getErrorMessage(Throwable error) {
        String errorMessage = error.getMessage();
        // A null or empty message becomes the default key and lands in the default case, like any
        // unknown key.
        if (StringUtils.isNullOrEmpty(errorMessage)) {
            errorMessage = ErrorMessagesKeys.DEFAULT_KEY;
        }
        String msgKey;
        switch (errorMessage) {
            case ErrorMessagesKeys.AUTH_FAIL_KEY:
                msgKey = "Email and/or password are incorrect.\nplease try again";
                break;
            case ErrorMessagesKeys.ID_INVALID_KEY:
                msgKey = "Email is incorrect.\nplease try again";
                break;
            default:
                msgKey = "Error\nplease try again";
        }
        return msgKey;
    }
}
