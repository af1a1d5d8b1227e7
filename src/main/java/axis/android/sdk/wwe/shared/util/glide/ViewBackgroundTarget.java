/*
 * Maps each Glide request stage onto the view's background. The placeholder shows while loading
 * and after the request is cleared, the loaded drawable shows on success, and the error drawable
 * shows on failure.
 */
package axis.android.sdk.wwe.shared.util.glide;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target that shows the loaded image, or the placeholder or error drawable, as the view's
 * background.
 */
public class ViewBackgroundTarget extends CustomViewTarget<View, Drawable> {

    public ViewBackgroundTarget(@NonNull View view) {
        super(view);
    }

    @Override
    protected void onResourceLoading(@Nullable Drawable placeholder) {
        // A null placeholder removes the background, because setBackground(null) clears it; the
        // same holds for a null error drawable.
        view.setBackground(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setBackground(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setBackground(errorDrawable);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
        // Called when Glide releases the resource. Replacing it here keeps the view from drawing a
        // recycled bitmap.
        view.setBackground(placeholder);
    }
}
