/*
 * Builds the VAST ad request URL for a video preroll. Release builds assemble it from
 * server-message settings, the video's extraInfo and a watch-count custom parameter. Other builds
 * return a fixed sample request. Server-message lookups return an empty string, not null, when a
 * key is missing, so the builder never gets null from them.
 */
package com.brivovex.wwe_asb_app.util;

import android.net.Uri;

import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;

/**
 * Ad Network specific URL constructor class.
 */
public class AdUrlBuilder {

    public static String buildPrerollUrl(VideoAssetModel videoModel, int videosWatchedCount) {

        String url;

        // BuildFlavor.isRelease reads a private fixed field that no shown code changes, so as
        // written only this branch runs.
        if (BuildFlavor.isRelease()) {
            Uri.Builder uriBuilder = Uri.parse(ServerMessages.getServerMessage("networkVODprerollBaseUrlTV")).buildUpon();
            // The ad unit is the server-supplied prefix with videoModel.extraInfo appended
            // directly, with no separator added.
            uriBuilder.appendQueryParameter("iu", ServerMessages.getServerMessage("networkVODprerollIuBaseStringTV") + videoModel.extraInfo);

            uriBuilder.appendQueryParameter("env", "vp");
            uriBuilder.appendQueryParameter("gdfp_req", "1");
            uriBuilder.appendQueryParameter("impl", "s");
            uriBuilder.appendQueryParameter("unviewed_position_start", "1");
            uriBuilder.appendQueryParameter("output", "vast");
            uriBuilder.appendQueryParameter("sz", ServerMessages.getServerMessage("networkVODprerollSizeTV"));

            // Bracketed placeholders are sent as literal text; after the decode below they appear
            // unescaped, e.g. correlator=[timestamp].
            uriBuilder.appendQueryParameter("url", "[referrer_url]");
            uriBuilder.appendQueryParameter("description_url", "[description_url]");
            uriBuilder.appendQueryParameter("correlator", "[timestamp]");

            // Custom targeting: a count of 3 gives dpp=yes&dppvidcount=3, while 0 or a negative
            // count gives dpp=no&dppvidcount=na.
            StringBuilder sb = new StringBuilder();

            sb.append("dpp=");
            sb.append((videosWatchedCount > 0) ? "yes" : "no");
            sb.append("&dppvidcount=");
            sb.append((videosWatchedCount > 0) ? String.valueOf(videosWatchedCount) : "na");

            // Uri.encode turns that into dpp%3Dyes%26dppvidcount%3D3, and the builder then encodes
            // it a second time.
            uriBuilder.appendQueryParameter("cust_params", Uri.encode(sb.toString()));

            // Decoding the whole URL once removes the builder's layer of encoding. Other values
            // become raw again, and cust_params keeps exactly one level, so its = and & stay
            // inside that single parameter.
            url = Uri.decode(uriBuilder.toString());
        } else {
            // fixed sample ad request for non-release builds
            Uri.Builder debugUrlBuilder = new Uri.Builder();
            debugUrlBuilder.scheme("https").authority("pubads.g.doubleclick.net").appendPath("gampad").appendPath("ads");

            StringBuilder query = new StringBuilder();
            query.append("sz=640x480");
            query.append("&iu=/124319096/external/single_ad_samples");
            query.append("&ciu_szs=300x250");
            query.append("&impl=s");
            query.append("&gdfp_req=1");
            query.append("&env=vp");
            query.append("&output=vast");
            query.append("&unviewed_position_start=1");
            query.append("&cust_params=deployment%3Ddevsite%26sample_ct%3Dskippablelinear");
            query.append("&correlator=");
            // encodedQuery keeps the string as written, so the %3D and %26 in cust_params are not
            // encoded again; correlator is left empty.
            debugUrlBuilder.encodedQuery(query.toString());

            url = debugUrlBuilder.toString();
        }

        return url;
    }

    private static final String TAG = AdUrlBuilder.class.getSimpleName();
}
