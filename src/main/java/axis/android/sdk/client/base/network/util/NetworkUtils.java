/*
 * Static helpers that turn network failures into SDK error data and adjust the HTTP client. Errors
 * flow from a Retrofit error response through convertResponseError. It wraps the parsed
 * ServiceError, the status code and the request URL into an AxisApiException. The getters then
 * unwrap that exception into its AxisServiceError, ServiceError, message, code or mapped
 * HttpResponseCode, and return null for any other throwable. getErrorType sorts a throwable into
 * an analytics error type, and enableTls12OnPreLollipop with createTrustManager adjusts an OkHttp
 * builder on older Android levels.
 */
package axis.android.sdk.client.base.network.util;

import android.os.Build;

import androidx.core.util.Pair;

import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.error.TlsSocketFactory;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ServiceError;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.HttpException;

public final class NetworkUtils {
    /**
     * Leading digit of a status code written as decimal text; getErrorType compares against these
     * to tell 4xx codes from 5xx codes.
     */
    private static final String CLIENT_ERROR_START = "4";
    private static final String SERVER_ERROR_START = "5";

    private NetworkUtils() {
    }

    /**
     * Only an AxisApiException carries an AxisServiceError; any other throwable yields null, and
     * so does null, since instanceof is false for null.
     */
    public static AxisServiceError getAxisServiceError(Throwable throwable) {
        if (throwable instanceof AxisApiException) {
            return ((AxisApiException) throwable).getAxisServiceError();
        }
        return null;
    }

    /**
     * Pairs the parsed body error with the status code mapped through getResponseCode(int); null
     * when the throwable holds no AxisServiceError. The first element can still be null when the
     * body did not parse.
     */
    public static Pair<ServiceError, HttpResponseCode> getServiceErrorWithResponse(Throwable throwable) {
        AxisServiceError axisServiceError = getAxisServiceError(throwable);

        if (null != axisServiceError) {
            return new Pair<>(axisServiceError.getServiceError(),
                    getResponseCode(axisServiceError.getResponseCode()));
        }
        return null;
    }

    public static ServiceError getServiceError(Throwable throwable) {
        Pair<ServiceError, HttpResponseCode> serviceErrorAndResponse = getServiceErrorWithResponse(throwable);
        return serviceErrorAndResponse != null ? serviceErrorAndResponse.first : null;
    }

    /**
     * Parses a raw error body as JSON into a ServiceError; any parse failure is logged and becomes
     * null instead of propagating.
     */
    public static ServiceError getServiceErrorWithResponse(String errorBodyObject) {
        ServiceError serviceError = null;
        try {
            serviceError = JsonUtils.deserializeFromJson(errorBodyObject,ServiceError.class);
        } catch (Exception e) {
            AxisLogger.instance().e("Unexpected Error : ", e);
        }
        return serviceError;
    }

    public static int getServiceErrorCode(String throwable) {
        // -1 stands for a body that does not parse or that carries no code.
        int errorCode = -1;
        ServiceError serviceError = NetworkUtils.getServiceErrorWithResponse(throwable);
        if (serviceError != null && serviceError.getCode() != null) {
            errorCode = serviceError.getCode();
        }
        return errorCode;
    }

    public static Tuple3<String,Integer,HttpResponseCode> getErrorResponse(Throwable throwable) {

        Pair<ServiceError, HttpResponseCode> serviceErrorAndResponse = getServiceErrorWithResponse(throwable);
        // Null unless the throwable holds an AxisServiceError with a parsed ServiceError; the
        // Integer code is passed through as is and may itself be null.
        return serviceErrorAndResponse != null && serviceErrorAndResponse.first != null
                ? Tuple3.create(serviceErrorAndResponse.first.getMessage(),
                serviceErrorAndResponse.first.getCode(), serviceErrorAndResponse.second) : null;
    }

    public static String getErrorMessage(Throwable throwable) {
        Tuple3<String, Integer, HttpResponseCode> errorResponse = getErrorResponse(throwable);
        if (errorResponse != null) {
            return errorResponse.getItem1();
        }
        return null;
    }

    public static HttpResponseCode getResponseCode(int code) {
        // Unknown numeric codes are logged and mapped to UNIDENTIFIED_RESPONSE, so this overload
        // never returns null.
        HttpResponseCode httpResponseCode = HttpResponseCode.fromInteger(code);

        if (httpResponseCode != null) {
            return httpResponseCode;
        }

        AxisLogger.instance().e(MessageFormat.format("UNIDENTIFIED_RESPONSE : {0}", code));
        return HttpResponseCode.UNIDENTIFIED_RESPONSE;
    }

    public static HttpResponseCode getResponseCode(Throwable throwable) {
        // Unlike the int overload, this returns null when the throwable carries no
        // AxisServiceError.
        AxisServiceError axisServiceError = getAxisServiceError(throwable);

        if (null != axisServiceError) {
            return getResponseCode(axisServiceError.getResponseCode());
        }
        return null;
    }

    public static String getResponseBody(ResponseBody responseBody) {
        // Reads the whole body without consuming it: the source loads everything into its buffer,
        // and a clone of that buffer is decoded as UTF-8, leaving the original bytes in place for
        // a later reader. An IOException is logged and gives null.
        BufferedSource source = responseBody.source();
        try {
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            return buffer.clone().readString(Charset.forName("UTF-8"));
        } catch (IOException e) {
            AxisLogger.instance().e(e.getMessage());
        }
        return null;
    }

    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Applies only below SDK level 22; on newer levels the builder is returned untouched. Any
        // failure inside is logged and the same builder is returned, which may already carry the
        // socket factory if the failure came later.
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                // Null arguments make the context use the platform default key managers, trust
                // managers and random source.
                sc.init(null, null, null);

                X509TrustManager trustManager = createTrustManager();

                // The two-argument sslSocketFactory needs a trust manager, so without one the
                // builder is left without TLS changes.
                if (trustManager == null) {
                    AxisLogger.instance().e("X509TrustManager is null");
                    return client;
                }

                client.sslSocketFactory(new TlsSocketFactory(sc.getSocketFactory()),
                        trustManager);

                // Spec order matters: the modern spec limited to TLS 1.2 and 1.1 comes first, then
                // the broader compatible TLS spec, then cleartext so plain http URLs still work.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1).build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                AxisLogger.instance().e("OkHttpTLSCompat", "Error while setting TLS 1.1/1.2", exc);
            }
        }
        return client;
    }

    /**
     * Builds the platform default X509 trust manager from the system trust store, selected by the
     * null KeyStore. Algorithm or keystore failures are logged and give null. The
     * IllegalStateException for an unexpected set of managers is not caught here and propagates.
     */
    public static X509TrustManager createTrustManager() {
        X509TrustManager trustManager;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init ((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires exactly one manager, and it must be an X509TrustManager, because the cast
            // and the caller need that type.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString
                        (trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];

            return trustManager;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            AxisLogger.instance().e("Could not create Trust manager",e);
        }
        return null;
    }

    /**
     * Returns rather than throws. With an error body it gives an AxisApiException built from the
     * body, the raw status code and the request URL. If reading fails it gives the caught
     * IOException or NullPointerException itself. With no error body it gives null. The exception
     * message is empty when the body does not parse.
     */
    public static Throwable convertResponseError(retrofit2.Response response) {
        ServiceError serviceError;
        AxisServiceError axisServiceError;
        if (response.errorBody() != null) {
            try {
                ResponseBody errorBody = response.errorBody();
                // string() reads the body to the end and closes it, so the error body cannot be
                // read a second time after this.
                String errorBodyAsString = errorBody.string();

                serviceError = ApiHandler.getServiceError(errorBodyAsString);
                // The argument is a Response, so getErrorResponseCode resolves to the private
                // overload that reads the raw status code, not the Throwable one.
                axisServiceError = new AxisServiceError(serviceError,
                        NetworkUtils.getErrorResponseCode(response),
                        getResponsePath(response));

                return new AxisApiException(serviceError != null ? serviceError.getMessage() : "",
                        axisServiceError);
            } catch (IOException | NullPointerException exception) {
                AxisLogger.instance().e("unWrapResponse", exception);
                return exception;
            }
        }
        return null;
    }

    public static int getErrorResponseCode(Throwable throwable) {
        // Status code of a Retrofit HttpException; 0 for any other throwable or for null.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return httpException.code();
        }
        return 0;
    }

    /**
     * Global Url Handler Method
     */
    public static String validateBaseUrl(String url) {
        // A non-empty valid URL gets a trailing slash if it lacks one, so a path ending in "api"
        // becomes one ending in "api/". Empty or invalid input is only logged and returned as
        // given.
        if (!StringUtils.isNull(url)) {
            if (ControlAssistance.isValidUrl(url)) {
                if (!url.endsWith("/")) {
                    url += "/";
                }
            } else {
                AxisLogger.instance().e("Invalid Base Url");
            }
        } else {
            AxisLogger.instance().e("Base Url should not be empty");
        } return url;
    }


    /**
     * Classifies a throwable for analytics. For an AxisApiException with a mapped code, the two
     * generic codes fall back to the raw status digit: raw 503 gives SERVER_ERROR, a raw code
     * starting with 4 gives CLIENT_ERROR, and 0 gives UNKNOWN_ERROR. REMOVED and NOT_FOUND become
     * resource errors, and every other mapped code counts as a client error.
     */
    public static ErrorEvent.Type getErrorType(Throwable throwable) {
        AxisServiceError axisServiceError = NetworkUtils.getAxisServiceError(throwable);
        // 0 when there is no AxisServiceError; its text "0" matches neither prefix, so that case
        // ends as UNKNOWN_ERROR.
        int errorResponseCode = axisServiceError != null ? axisServiceError.getResponseCode() : 0;

        if (throwable instanceof AxisApiException && getResponseCode(throwable) != null) {
            switch (getResponseCode(throwable)) {
                case INTERNAL_SERVER_ERROR:
                case UNIDENTIFIED_RESPONSE:
                    if (String.valueOf(errorResponseCode).startsWith(SERVER_ERROR_START)) {
                        return ErrorEvent.Type.SERVER_ERROR;
                    } else if (String.valueOf(errorResponseCode).startsWith(CLIENT_ERROR_START)) {
                        return ErrorEvent.Type.CLIENT_ERROR;
                    } else {
                        return ErrorEvent.Type.UNKNOWN_ERROR;
                    }
                case REMOVED:
                case NOT_FOUND:
                    return ErrorEvent.Type.RESOURCE_ERROR;
                case UNKNOWN_ERROR:
                    return ErrorEvent.Type.UNKNOWN_ERROR;
                default:
                    return ErrorEvent.Type.CLIENT_ERROR;
            }
        } else if (throwable instanceof HttpException) {
            // A Retrofit HttpException that was not converted counts as a server error, whatever
            // its status.
            return ErrorEvent.Type.SERVER_ERROR;
        } else if (throwable instanceof RuntimeException) {
            // Any other unchecked exception counts as a system error; checked exceptions and null
            // fall through to UNKNOWN_ERROR.
            return ErrorEvent.Type.SYSTEM_ERROR;
        } else {
            return ErrorEvent.Type.UNKNOWN_ERROR;
        }
    }

    public static Throwable getThrowableFromServiceError(AxisServiceError axisServiceError) {
        // Wraps an existing AxisServiceError back into an exception, using the body message or an
        // empty message when no ServiceError was parsed; the argument must not be null.
        ServiceError serviceError = axisServiceError.getServiceError();
        return new AxisApiException(serviceError == null
                ? "" : serviceError.getMessage(), axisServiceError);
    }

    private static int getErrorResponseCode(retrofit2.Response response) {
        // Reads the raw HTTP status only when an error body exists; otherwise 0.
        return response.errorBody() != null ? response.raw().code() : 0;
    }

    private static String getResponsePath(retrofit2.Response response) {
        // Full request URL as text for error responses; null when there is no error body.
        if (response.errorBody() != null && response.raw().request().url() != null) {
            return String.valueOf(response.raw().request().url());
        } else {
            return null;
        }
    }
}
