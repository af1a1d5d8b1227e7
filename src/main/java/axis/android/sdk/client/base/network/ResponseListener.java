package axis.android.sdk.client.base.network;

/**
 * Told about a failed request by {@link ResponseWrapper}.
 */
public interface ResponseListener {

    void init();

    /**
     * The API answered with an error body: its message and code, and the HTTP status.
     */
    void onError(String errorMessage, Integer errorCode, HttpResponseCode httpResponseCode);

    /**
     * Any other failure.
     */
    void onError(Throwable throwable);
}
