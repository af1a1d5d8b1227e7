package axis.android.sdk.client.util.image;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Map;

/**
 * Loads the image of a given type out of an item's image map into an ImageView, with Glide, at
 * the size the view shows it. Glide is tied to the view, activity or fragment given, and the
 * load stops with it.
 */
public class ImageLoader {

    private View view;
    private Activity activity;
    private Fragment fragment;

    public ImageLoader(View view) {
        this.view = view;
    }

    public ImageLoader(Activity activity) {
        this.activity = activity;
    }

    public ImageLoader(Fragment fragment) {
        this.fragment = fragment;
    }

    public void loadImage(ImageView imageView, Map<String, String> images, ImageType imageType,
                          int width, int height, ImageRequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = createRequest(images, imageType, width, listener);
        if (request == null) {
            return;
        }
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    /**
     * Loads at the given width; centerCrop fills the view, otherwise the whole image fits in it.
     */
    public void loadImageWithPref(ImageView imageView, Map<String, String> images, ImageType imageType,
                                  int width, boolean centerCrop, ImageRequestListener<Drawable> listener) {
        RequestBuilder<Drawable> request = createRequest(images, imageType, width, listener);
        if (request == null) {
            return;
        }
        (centerCrop ? request.centerCrop() : request.fitCenter()).into(imageView);
    }

    public void cancelRequests(ImageView imageView) {
        requestManager().clear(imageView);
    }

    private RequestBuilder<Drawable> createRequest(Map<String, String> images, ImageType imageType,
                                                   int width, ImageRequestListener<Drawable> listener) {
        if (images == null || imageType == null) {
            return null;
        }
        Image image = new Image(imageType, images.get(imageType.toString()));
        image.setWidth(width);
        Uri uri = image.buildUri();
        if (uri == null) {
            return null;
        }
        RequestBuilder<Drawable> request = requestManager().load(uri);
        return listener != null ? request.listener(listener) : request;
    }

    private RequestManager requestManager() {
        if (fragment != null) {
            return Glide.with(fragment);
        }
        return activity != null ? Glide.with(activity) : Glide.with(view);
    }
}
