/*
 * Rewrites image URLs so their Width and Height query parameters match the measured size of a
 * holder's views, then hands those URLs to the holder to load. scheduleLoad waits for the holder's
 * layout through postWhenLayoutIsReady and copies the profile view width and the logo size into
 * fields. loadProfileAndLogoPictures then reads those fields in the same callback. The URL helpers
 * rebuild the whole query string on each call. runAfterLayout is a separate utility that runs a
 * task once a view has a nonzero width.
 */
package axis.android.sdk.wwe.shared.ui.superstars.util;

import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.ui.superstars.viewholders.IImageHolder;

import java.util.Set;

import rx.functions.Action0;

public class ImageSizeHelper {

    /**
     * Sizes captured at layout time; they are written inside the scheduleLoad callback just before
     * loadProfileAndLogoPictures reads them.
     */
    private int logoWidth;
    private int logoHeight;
    private int profileWidth;

    public void scheduleLoad(IImageHolder holder, SuperStar starObject) {
        holder.postWhenLayoutIsReady(() -> {
            // Measured only after layout, because before it the view width would still be 0.
            profileWidth = holder.getImageViewProfileIcon().getWidth();
            this.logoHeight = holder.getLogoHeight();
            this.logoWidth = holder.getLogoWidth();

            loadProfileAndLogoPictures(holder, starObject);
        });
    }

    private static final String PARAM_WIDTH = "Width";
    private static final String PARAM_HEIGHT = "Height";

    /**
     * Sets Width and drops Height so the server keeps the aspect ratio: "img?Width=100&Height=50"
     * with width 300 becomes "img?Width=300". A URL without a Width parameter gets none added,
     * because replaceUriParameter only rewrites names that already exist.
     */
    public static Uri fixByW(final String incoming, final int width) {
        Uri uri = Uri.parse(incoming);
        uri = replaceUriParameter(uri, PARAM_WIDTH, "" + width);
        uri = removeUriParameter(uri, PARAM_HEIGHT);
        return uri;
    }

    /**
     * Replaces both dimensions: "img?Width=100&Height=50" with w=120 and h=40 becomes
     * "img?Width=120&Height=40". Parameters that are absent are not added.
     */
    public static Uri fixWH(final String incoming, final int w, final int h) {
        Uri uri = Uri.parse(incoming);
        uri = replaceUriParameter(uri, PARAM_WIDTH, "" + w);
        uri = replaceUriParameter(uri, PARAM_HEIGHT, "" + h);
        return uri;
    }

    /**
     * Clears the query and re-appends each distinct name. A repeated parameter keeps only its
     * first value, because getQueryParameter returns the first one. The key match is
     * case-sensitive.
     */
    private static Uri replaceUriParameter(Uri uri, String key, String newValue) {
        Set<String> params = uri.getQueryParameterNames();
        Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            newUri.appendQueryParameter(param, param.equals(key) ? newValue : uri.getQueryParameter(param));
        }
        return newUri.build();
    }

    /**
     * Rebuilds the query the same way as replaceUriParameter but leaves out the matching name, so
     * any duplicates of the other names collapse to their first value.
     */
    private static Uri removeUriParameter(Uri uri, String key) {
        Set<String> params = uri.getQueryParameterNames();
        Uri.Builder newUri = uri.buildUpon().clearQuery();
        for (String param : params) {
            if (!param.equals(key)) {
                newUri.appendQueryParameter(param, uri.getQueryParameter(param));
            }
        }
        return newUri.build();
    }
    private SuperstarDetailsProvider superstarDetailsProvider = Providers.getSuperstarDetailsProvider();

    private void loadProfileAndLogoPictures(IImageHolder holder, SuperStar starObject) {

        // A null URL skips rewriting and reaches the holder as null.
        String profileUrl = starObject.getProfileImageUrl();
        if (profileUrl != null) {
            profileUrl = fixByW(profileUrl, profileWidth).toString();
        }
        holder.setupProfileIcon(superstarDetailsProvider.getGradientColorForProfileBackground(starObject.getBrand()), profileUrl);

        String logoUrl = starObject.getLogoImageUrl();
        if (logoUrl != null ) {
            logoUrl = fixWH(logoUrl, logoWidth, logoHeight).toString();
        }
        holder.setupLogo(logoUrl);
    }

    /**
     * Runs @param task after @param view will be layouted. If view is already laid out, then task will run immediately
     */
    public static void runAfterLayout(final View view, final Action0 task) {
        // A width of 0 counts as "not laid out yet". The listener removes itself on its first
        // callback, so the task runs only once.
        if (view.getWidth() == 0) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    task.call();
                }
            });
        } else {
            task.call();
        }
    }
}
