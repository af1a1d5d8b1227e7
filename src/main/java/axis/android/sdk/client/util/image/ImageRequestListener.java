package axis.android.sdk.client.util.image;

import com.bumptech.glide.request.RequestListener;

/**
 * Told when an image load of {@link ImageLoader} fails or is ready.
 */
public interface ImageRequestListener<T> extends RequestListener<T> {
}
