/*
 * Turns a failed Retrofit response into an exception, and an exception into text for the user.
 * convertResponseError parses the error body as JSON into a DiceError. It pairs that with the HTTP
 * code in a DiceServiceError and carries both in a DiceException whose message is the first server
 * message. getErrorMessage later matches that message against known keys to choose the display
 * text.
 */
package axis.androidtv.sdk.app.utils;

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
     * Returns null when the response has no error body, so callers must treat null as "no error
     * information available".
     */
    public static Throwable convertResponseError(Response response) {
        Throwable errorMessageException = null;
        if (response.errorBody() != null) {
            try {
                DiceError diceError = JsonUtils.deserializeFromJson(response.errorBody().string(), DiceError.class);
                DiceServiceError diceServiceError = new DiceServiceError(diceError, response.raw().code());
                // The first server message becomes the exception message, which is the key
                // getErrorMessage switches on.
                errorMessageException = new DiceException(diceError != null ? diceError.getMessages().get(0) : null, diceServiceError);
            } catch (NullPointerException | IOException exception) {
                // Read or parse failures are logged and then returned as the error itself, so the
                // caller still gets a Throwable to propagate.
                AxisLogger.instance().e("unWrapResponse", exception);
                errorMessageException = exception;
            }
        }
        return errorMessageException;
    }

    public static String getErrorMessage(final Throwable throwable) {
        String message = throwable.getMessage();
        // A null or empty message maps to the default key, so it gets the generic text; for
        // example, an IOException without a message.
        if (StringUtils.isNullOrEmpty(message)) {
            message = ErrorMessagesKeys.DEFAULT_KEY;
        }
        switch (message) {
            case ErrorMessagesKeys.AUTH_FAIL_KEY:
                return "Email and/or password are incorrect.\nplease try again";
            case ErrorMessagesKeys.ID_INVALID_KEY:
                return "Email is incorrect.\nplease try again";
            default:
                return "Error\nplease try again";
        }
    }

    /**
     * The keys are compile-time string constants, which lets them serve as switch case labels.
     */
    private @interface ErrorMessagesKeys {
        String AUTH_FAIL_KEY = "failedAuthentication";
        String ID_INVALID_KEY = "idIsInvalid";
        String DEFAULT_KEY = "default";
    }
}
