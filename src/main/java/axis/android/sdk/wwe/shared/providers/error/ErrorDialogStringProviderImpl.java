/*
 * Maps playback error codes and error types to display strings from Android string resources
 * through the injected Context. Each lookup resolves its input to a resource id in a switch, with
 * Integer.MIN_VALUE marking no match. Each direct resource lookup returns null when the Context is
 * null. The numeric-code variants pass the code to getString as the format argument.
 * getFormattedErrorMessage joins getErrorMessage and getFormattedErrorCode for the same code.
 */
package axis.android.sdk.wwe.shared.providers.error;

import android.content.Context;

import axis.android.sdk.wwe.shared.R;

import javax.inject.Inject;

public class ErrorDialogStringProviderImpl implements ErrorDialogStringProvider {
    private Context context;

    @Inject
    public ErrorDialogStringProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getErrorTitle(ErrorType errorCode) {
        // Only ERROR_GENERIC has a title here, so for ERROR_CONCURRENT_STREAM_LIMITATION the
        // marker stays Integer.MIN_VALUE and the method returns null.
        int errorStringResource = Integer.MIN_VALUE;
        switch (errorCode) {
            case ERROR_GENERIC:
                errorStringResource = R.string.generic_playback_error_title;
                break;
        }
        return context != null && errorStringResource != Integer.MIN_VALUE ? context.getString(errorStringResource) : null;
    }

    @Override
    public String getErrorMessage(ErrorType errorCode) {
        int errorStringResource = Integer.MIN_VALUE;
        // Both enum values have a message resource, ERROR_GENERIC a hint and the concurrent-stream
        // case its own text.
        switch (errorCode) {
            case ERROR_GENERIC:
                errorStringResource = R.string.generic_playback_error_hint;
                break;
            case ERROR_CONCURRENT_STREAM_LIMITATION:
                errorStringResource = R.string.playback_error_concurrent_stream_limitation;
                break;
        }
        return context != null ? context.getString(errorStringResource) : null;
    }

    @Override
    public String getErrorTitle(int errorCode) {
        int errorStringResource = Integer.MIN_VALUE;
        // Codes 2001, 4006 and 4007 share the generic title and 4010 has its own; any other code,
        // for example 4001, leaves the marker unset, so the result is null.
        switch (errorCode) {
            case 2001:
            case 4006:
            case 4007:
                errorStringResource = R.string.error_code_generic_title;
                break;
            case 4010:
                errorStringResource = R.string.error_4010_http_error_code_403_grace_period_title;
                break;
        }
        // errorCode goes in as the format argument, so a title resource with a placeholder shows
        // the code.
        return context != null && errorStringResource != Integer.MIN_VALUE ? context.getString(errorStringResource, errorCode) : null;
    }

    @Override
    public String getErrorMessage(int errorCode) {
        int errorStringResource = Integer.MIN_VALUE;
        // Each of the nine handled codes (4001 to 4007, 2001 and 4010) has its own message
        // resource, also formatted with the code.
        switch (errorCode) {
            case 4001:
                errorStringResource = R.string.error_4001_http_error_code_4xx_token_refresh;
                break;
            case 4002:
                errorStringResource = R.string.error_4002_http_error_code_403_token_refresh;
                break;
            case 4003:
                errorStringResource = R.string.error_4003_http_error_code_404_token_refresh;
                break;
            case 4004:
                errorStringResource = R.string.error_4004_http_error_code_429_token_refresh;
                break;
            case 4005:
                errorStringResource = R.string.error_4005_http_error_code_5xx_token_refresh;
                break;
            case 4006:
                errorStringResource = R.string.error_4006_http_error_code_403_vod_message;
                break;
            case 4007:
                errorStringResource = R.string.error_4007_http_error_code_403_live_message;
                break;
            case 2001:
                errorStringResource = R.string.error_2001_outside_dvr_window_message;
                break;
            case 4010:
                errorStringResource = R.string.error_4010_http_error_code_403_grace_period_message;
                break;
        }
        return context != null ? context.getString(errorStringResource, errorCode) : null;
    }

    @Override
    public String getFormattedErrorMessage(int errorCode) {
        // The two parts are resolved separately and joined. For 4006, this is the 4006 message
        // text followed by the error_code_generic_formatted_code string filled with 4006.
        return getErrorMessage(errorCode) + getFormattedErrorCode(errorCode);
    }

    @Override
    public String getFormattedErrorCode(int errorCode) {
        return context != null ? context.getString(R.string.error_code_generic_formatted_code, errorCode) : null;
    }
}
