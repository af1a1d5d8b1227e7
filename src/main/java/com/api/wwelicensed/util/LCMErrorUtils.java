package com.api.wwelicensed.util;

import android.text.TextUtils;

import com.api.wwelicensed.model.LookupErrorResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Utility class to hold common error related stuff. This class contains error key to message
 * mapping and a generic error parser that's not specific to any type of response (Object)
 */

public final class LCMErrorUtils {


    @SuppressWarnings("unused")
    private static final String TAG = "LCMErrorUtils";

    /**
     * Static, so one value is shared by the whole process and the last call to the setter wins.
     */
    private static String productionIdMissingText;

    private LCMErrorUtils() {
        throw new IllegalArgumentException("No instances");
    }

    public static String getProductionIdMissingText() {
        return productionIdMissingText;
    }

    public static void setProductionIdMissingText(String productionIdMissingText) {
        LCMErrorUtils.productionIdMissingText = productionIdMissingText;
    }

    public static void clearProductionIdMissingText() {
        LCMErrorUtils.productionIdMissingText = null;
    }


    /**
     * This is a utility method to parse the api errors.
     *
     * @param response the response to parse the error from
     * @return an LCMException with the parsed details, the exception raised while parsing,
     * or null if the response has no error body.
     */
    public static Throwable convertResponseError(Response<?> response) {
        // A null error body means no error details to parse, and the method returns null.
        ResponseBody responseBody = response.errorBody();
        String errorMsg = null;
        if (responseBody != null) {

            try {
                // string() consumes the body, so it can be read only once here.
                LookupErrorResponse lookupErrorResponse = new Gson().fromJson(
                    response.errorBody().string(), LookupErrorResponse.class);
                // An empty reason leaves errorMsg null, so the exception carries no message.
                if (lookupErrorResponse != null && !lookupErrorResponse.getReason().isEmpty()) {
                    errorMsg = lookupErrorResponse.getReason();
                }
                // Gson returns null for empty input, so lookupErrorResponse passed here may be
                // null.
                return new LCMException(errorMsg, response.code(),  lookupErrorResponse);
            } catch (IOException | NullPointerException | JsonParseException e) {
                // A read or parse failure is returned as the result rather than thrown.
                return e;
            }
        } else {
            return null;
        }
    }


    private @interface ErrorMessagesKeys {
        String AUTH_FAIL_KEY = "failedAuthentication";
        String DEFAULT_KEY = "default";
        String ID_INVALID_KEY = "idIsInvalid";
    }

    public static String getErrorMessage(final Throwable throwable){

        // throwable must not be null, because its message is read directly.
        String msg = throwable.getMessage();

        // Turns a null or empty message into the default key, because a switch on a null String
        // throws.
        if (TextUtils.isEmpty(msg)) {
            msg = ErrorMessagesKeys.DEFAULT_KEY;
        }

        switch (msg) {
            case ErrorMessagesKeys.AUTH_FAIL_KEY:
                return "Email and/or password are incorrect.\nplease try again";
            case ErrorMessagesKeys.ID_INVALID_KEY:
                return "Email is incorrect.\nplease try again";
            default:
                return "Error\nplease try again";
        }
    }

}
