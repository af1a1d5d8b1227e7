/*
 * Holds a parsed ServiceError body together with the HTTP status and the request path of a failed
 * call. All three are fixed at construction and only read back through the getters.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.service.model.ServiceError;

/**
 * A failed request: the error body, the HTTP status and the URL requested.
 */
public class AxisServiceError {

    /**
     * Stored exactly as passed; the constructor does not check for null.
     */
    private final ServiceError serviceError;
    private final int responseCode;
    private final String requestPath;

    public AxisServiceError(ServiceError serviceError, int responseCode, String requestPath) {
        this.serviceError = serviceError;
        this.responseCode = responseCode;
        this.requestPath = requestPath;
    }

    public ServiceError getServiceError() {
        return serviceError;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getRequestPath() {
        return requestPath;
    }
}
