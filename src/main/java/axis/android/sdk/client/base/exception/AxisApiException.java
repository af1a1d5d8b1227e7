/*
 * A checked exception that carries an AxisServiceError alongside the usual message and optional
 * cause, so a catcher can read the service's error details.
 */
package axis.android.sdk.client.base.exception;

import axis.android.sdk.client.base.network.AxisServiceError;

public class AxisApiException extends Exception {
    /**
     * Stored exactly as given; neither constructor checks it for null.
     */
    private final AxisServiceError axisServiceError;

    public AxisApiException(String message, AxisServiceError axisServiceError) {
        super(message);
        this.axisServiceError = axisServiceError;
    }

    public AxisApiException(String message, Throwable cause, AxisServiceError axisServiceError) {
        super(message, cause);
        this.axisServiceError = axisServiceError;
    }

    public AxisServiceError getAxisServiceError() {
        return axisServiceError;
    }
}
