package axis.android.sdk.client.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import axis.android.sdk.client.R;
import axis.android.sdk.client.util.image.Image;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageRequestListener;
import axis.android.sdk.client.util.image.ImageType;

import java.util.Map;

/**
 * A Container for an image. It keeps its state (validity)
 * and clears / reloads the image automatically based on
 * the validity.
 * <p>
 * It also programmatically controls the size of the image,
 * it needs Image Type and Container Width
 * (see {@link #requestAspectSizing(ImageType, int)}).
 * <p>
 * This container client needs to call clear() when it is no longer
 * going to be used.
 * Like Activity's or Fragment's
 * onDestroy or onStop etc. , depending on the case. You can use
 * {@link #loadIfNeeded()} to reload the image if needed.
 */
public class ImageContainer extends FrameLayout {
    private final ImageLoader imageLoader;
    private int containerHeight;
    private int containerWidth;
    /**
     * Set by clear(); loadIfNeeded reloads only while this is set and images remain.
     */
    private boolean isInvalidated;
    private boolean isSizeExactly = true;
    // the image view for image
    private ImageView imageView;
    // the view containing the gradient image
    private View gradientView;
    // Last loaded image information
    private Image image;

    private ImageType imageType;
    // images that last loaded with them
    private Map<String, String> images;

    private ImageRequestListener<Drawable> imageRequestListener;

    public ImageContainer(Context context) {
        this(context, null);
    }

    public ImageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ImageContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // center the foreground
        setForegroundGravity(Gravity.CENTER);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this container, so the returned view is the container itself and the ids are
        // found within it.
        View view = inflater.inflate(getLayoutResId(), this, true);
        imageView = view.findViewById(R.id.img_view);
        gradientView = view.findViewById(R.id.image_container_gradient_view);
        imageLoader = new ImageLoader(view);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Set the Size of the image view in Container
     *
     * @param containerWidth of image container
     */
    public void requestAspectSizing(final ImageType imageType, int containerWidth) {
        // Height is derived from type and width, then both are written straight into the image
        // view's layout params.
        this.imageType = imageType;
        this.containerWidth = containerWidth;
        updateContainerHeight();
        imageView.getLayoutParams().width = containerWidth;
        imageView.getLayoutParams().height = containerHeight;
        imageView.setVisibility(VISIBLE);
    }

    /**
     * Loads image into container
     *
     * @param images         the map of images
     * @param imageType      type of image such as poster image, hero image, and etc (not
     *                       really ( width x height))
     * @param containerWidth width of the {@link ImageView} for transformation
     */
    public void loadImage(@NonNull final Map<String, String> images,
                          @NonNull final ImageType imageType, final int containerWidth) {
        // Clearing first cancels any in-flight request and blanks the view, so an earlier image
        // cannot arrive after the new one.
        clear();
        this.images = images;
        // Must be set before requestAspectSizing, whose height falls back to this image's own
        // calculation. A missing key gives a null source.
        image = new Image(imageType, images.get(imageType.toString()));
        requestAspectSizing(imageType, containerWidth);
        imageLoader.loadImage(imageView, images, imageType, containerWidth, containerHeight, imageRequestListener);
    }

    /**
     * Shows gradient view.
     */
    public void showGradientView() {
        if (gradientView != null) {
            gradientView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hiding uses GONE; showing anchors the gradient at the bottom at half the container height,
     * e.g. 400 px gives 200 px. While the height is still 0, the existing layout height is kept.
     */
    public void showBottomGradientView(final boolean show) {
        if (gradientView == null) {
            return;
        }

        if (!show) {
            gradientView.setVisibility(GONE);
            return;
        }

        gradientView.setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.list_item_bottom_gradient_wwe));

        FrameLayout.LayoutParams layoutParams = (LayoutParams) gradientView.getLayoutParams();
        // Without layout params the background is set but visibility is left unchanged.
        if (layoutParams == null) {
            return;
        }

        if (containerHeight != 0) {
            layoutParams.height = containerHeight / 2;
        }
        layoutParams.gravity = Gravity.BOTTOM;
        gradientView.setLayoutParams(layoutParams);

        gradientView.setVisibility(VISIBLE);
    }

    /**
     * 1- Removes image from container.It should be called
     * whenever clearing the container is needed.
     * Like Activity's or Fragment's onDestroy or
     * onStop etc. , depending on the case.
     * 2- if the view will be used again,
     * {@link #loadIfNeeded()} method must be called.
     * 3 - {@link #onDetachedFromWindow()} automatically calls
     * this method.
     */
    public void clear() {
        // imageView could be null, since it is the official CLEAR method,
        // it needs to make sure imageView is initialized
        if (imageView != null) {
            // The images map is kept, so loadIfNeeded can restore the same image later.
            imageView.setImageDrawable(null);
            imageLoader.cancelRequests(imageView);
            isInvalidated = true;
        }
    }

    /**
     * 1- Sweeps the image view state completely
     * 2- Implicitly clears the data as well
     * <p>
     * This method is useful when the whole objects need to
     * be swept, any lazy loading must be done manually
     */
    public void safeClear() {
        // Drops the images map, so loadIfNeeded will not reload. Unlike clear(), imageView is not
        // null-checked here.
        imageView.setImageDrawable(null);
        imageLoader.cancelRequests(imageView);
        images = null;
    }

    /**
     * Loads image again if it was cleared and images are still set.
     */
    public void loadIfNeeded() {
        if (images != null && isInvalidated) {
            // Reuses the type and width from the last load.
            loadImage(images, imageType, containerWidth);
        }
    }

    @LayoutRes
    public int getLayoutResId() {
        // Subclass layouts must contain img_view, which is used without null checks; the gradient
        // view may be absent.
        return R.layout.axis_image_container;
    }

    /**
     * Adds a request listener to the current image.
     *
     * @param imageRequestListener listener
     */
    public void setImageRequestListener(@Nullable ImageRequestListener<Drawable> imageRequestListener) {
        this.imageRequestListener = imageRequestListener;
    }

    /**
     * Set size exactly flag. if this property is
     * true, {@link ImageContainer#onMeasure(int, int)}
     * finalizes calculated width and height for the container.
     *
     * @param sizeExactly flag
     */
    public void setSizeExactly(boolean sizeExactly) {
        isSizeExactly = sizeExactly;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detach releases the image and reattach reloads it, which suits views that are detached
        // and reused.
        clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadIfNeeded();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact sizing applies only once both dimensions are known; otherwise the parent's specs
        // are used unchanged.
        if (isSizeExactly && imageType != null &&
                containerWidth != 0 && containerHeight != 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(containerHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Updates container height based on imageType and image
     */
    private void updateContainerHeight() {
        containerHeight = ImageType.getAspectHeight(imageType, containerWidth);
        // Zero means the type gives no aspect height, so the loaded image decides; with no image
        // the height stays 0.
        if (containerHeight == 0) {
            containerHeight = image != null ? image.calculateHeight(containerWidth) : 0;
        }
    }
}
