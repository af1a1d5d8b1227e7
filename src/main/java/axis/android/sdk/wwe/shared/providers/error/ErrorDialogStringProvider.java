/*
 * Contract for turning errors into dialog titles and messages, looked up either by numeric error
 * code or by ErrorType, plus a message-with-code form.
 */
package axis.android.sdk.wwe.shared.providers.error;

public interface ErrorDialogStringProvider {

    enum ErrorType {
        ERROR_GENERIC,
        ERROR_CONCURRENT_STREAM_LIMITATION
    }

    String getErrorMessage(int errorCode);

    String getErrorTitle(int errorCode);

    String getErrorTitle(ErrorType errorType);

    String getErrorMessage(ErrorType errorType);

    String getFormattedErrorMessage(int errorCode);

    String getFormattedErrorCode(int errorCode);
}
