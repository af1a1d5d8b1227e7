/*
 * Retrofit service whose single call POSTs one PayloadEvent as the request body to
 * capture-request/{partitionKey}, substituting the second argument into that path segment.
 */
package axis.android.sdk.analytics.api;

import axis.android.sdk.analytics.model.PayloadEvent;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AxisAnalyticsApi {

    @POST("capture-request/{partitionKey}")
    Observable<Response<Void>> sendAnalyticsEvent(@Body PayloadEvent events, @Path("partitionKey") String eventTrackingType);

}
