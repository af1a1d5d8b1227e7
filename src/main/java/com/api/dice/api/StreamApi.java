/*
 * Stream requests by numeric id, V2 or V3 for VOD and V2 for live events, each an authorised GET
 * whose id fills a path segment.
 */
package com.api.dice.api;

import com.api.dice.model.DiceLivePlaybackInfo;
import com.api.dice.model.DicePlaybackInfo;
import com.api.dice.model.DicePlaybackInfoV3;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * Each answer holds only playerUrlCallback, the URL that CustomStreamApi then fetches.
 */
public interface StreamApi {

    @Headers("Authorization: Bearer")
    @GET("v2/stream/vod/{vodId}")
    Observable<Response<DicePlaybackInfo>> getV2VodStream(@Path("vodId") int vodId);

    @Headers("Authorization: Bearer")
    @GET("v3/stream/vod/{vodId}")
    Observable<Response<DicePlaybackInfoV3>> getV3VodStream(@Path("vodId") int vodId);

    /**
     * The live variant keys on the event id, such as DiceEvent's id, not on a VOD id.
     */
    @Headers("Authorization: Bearer")
    @GET("v2/stream/event/{eventId}")
    Observable<Response<DiceLivePlaybackInfo>> getLiveStream(@Path("eventId") int eventId);
}
