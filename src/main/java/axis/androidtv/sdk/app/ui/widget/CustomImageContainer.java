/*
 * An image container that swaps in a placeholder when the requested image type has no entry. It
 * picks CENTER_INSIDE for the placeholder icon and CENTER_CROP for real images. onMeasure records
 * the padding, and onLayout then repositions ImageView children inside it. Attach and detach
 * events are forwarded to an optional listener.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.androidtv.sdk.app.R;

import java.util.Map;

/**
 * Custom implementation of {@link ImageContainer} for TV with a placeholder for missing images.
 */
public class CustomImageContainer extends ImageContainer {

    /**
     * Passed to the attach-state listener to tell which window transition happened.
     */
    public enum AttachState {ATTACH, DETACH}

    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private Action1<AttachState> attachStateListener;
    /**
     * Defaults to true, so the placeholder is shown unless a caller disables it.
     */
    private boolean enablePlaceHolder = true;

    public CustomImageContainer(Context context) {
        this(context, null);
    }

    public CustomImageContainer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomImageContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadImage(Map<String, String> images, ImageType imageType, int maxWidth) {
        // The entry is looked up by imageType.toString(), so the map keys must match that form.
        boolean isImageEmpty = StringUtils.isNull(images.get(imageType.toString()));
        // The scale type is chosen before the parent starts loading so that the loaded content
        // uses it.
        getImageView().setScaleType(isImageEmpty ? ImageView.ScaleType.CENTER_INSIDE : ImageView.ScaleType.CENTER_CROP);
        super.loadImage(images, imageType, maxWidth);

        // The placeholder is applied after the parent's load call. A direct call to loadEmpty
        // ignores this flag.
        if (isImageEmpty && enablePlaceHolder) {
            loadEmpty();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Captured on each measure pass, so onLayout always sees the padding current at that time.
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // With no positive padding the parent's layout is left as it is.
        if (paddingLeft <= 0 && paddingTop <= 0 && paddingRight <= 0 && paddingBottom <= 0) {
            return;
        }

        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            //re-layout the image child inside the container paddings
            if (view instanceof ImageView) {
                // Coordinates are relative to this view. For example, with l=0, r=300 and 10 px
                // horizontal padding, the image spans 10 to 290.
                view.layout(paddingLeft, paddingTop, r - l - paddingRight, b - t - paddingBottom);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (attachStateListener != null) {
            attachStateListener.call(AttachState.ATTACH);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (attachStateListener != null) {
            attachStateListener.call(AttachState.DETACH);
        }
    }

    public void loadEmpty() {
        // Sets both a dark background and the icon on the image view itself.
        getImageView().setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.black_four, null));
        getImageView().setImageResource(R.drawable.ic_image_black_24dp);
    }

    public void setAttachStateListener(Action1<AttachState> attachStateListener) {
        this.attachStateListener = attachStateListener;
    }

    public void setPlaceHolderEnabled(boolean enablePlaceHolder) {
        this.enablePlaceHolder = enablePlaceHolder;
    }
}
