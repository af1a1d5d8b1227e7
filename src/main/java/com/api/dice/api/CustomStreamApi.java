package com.api.dice.api;

import com.api.dice.dice.model.HeartbeatBody;
import com.api.dice.dice.model.HeartbeatInfo;
import com.api.dice.dice.model.PlaybackUrlInfo;
import com.api.dice.dice.model.PlaybackUrlInfoV3;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Calls on URLs given by the server: the stream's playerUrlCallback and the heartbeat URL from the
 * app config.
 */
public interface CustomStreamApi {

    @GET
    Observable<Response<PlaybackUrlInfo>> getHlsStream(@Url String playerUrlCallback);

    @GET
    Observable<Response<PlaybackUrlInfoV3>> getHlsStreamV3(@Url String playerUrlCallback);

    @Headers("Authorization: Bearer")
    @POST
    Observable<Response<HeartbeatInfo>> getHeartbeatInfo(@Url String heartbeatUrl, @Body List<HeartbeatBody> body);
}
