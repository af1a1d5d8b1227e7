/*
 * Binds the player_preview_thumbnail_layout layout, exposing a thumbnail image and a text view
 * under a RelativeLayout root that is also exposed as previewThumbnailLayout. bind checks
 * ff_rw_text before preview_thumbnail_image and names whichever is missing first.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding class for the player_preview_thumbnail_layout layout
 */
public final class PlayerPreviewThumbnailLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView ffRwText;
    @NonNull
    public final ImageView previewThumbnailImage;
    /**
     * Same instance as the private root view, taken from a cast rather than a lookup.
     */
    @NonNull
    public final RelativeLayout previewThumbnailLayout;

    private PlayerPreviewThumbnailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ffRwText, @NonNull ImageView previewThumbnailImage,
            @NonNull RelativeLayout previewThumbnailLayout) {
        this.rootView = rootView;
        this.ffRwText = ffRwText;
        this.previewThumbnailImage = previewThumbnailImage;
        this.previewThumbnailLayout = previewThumbnailLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerPreviewThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since the inflated root is then added to it.
     */
    @NonNull
    public static PlayerPreviewThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_preview_thumbnail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerPreviewThumbnailLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the block can name the missing
        // view.
        int id;
        missingId: {
            id = R.id.ff_rw_text;
            TextView ffRwText = rootView.findViewById(id);
            if (ffRwText == null) {
                break missingId;
            }

            id = R.id.preview_thumbnail_image;
            ImageView previewThumbnailImage = rootView.findViewById(id);
            if (previewThumbnailImage == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed, so missing children are reported
            // before a wrong root type.
            RelativeLayout previewThumbnailLayout = (RelativeLayout) rootView;

            return new PlayerPreviewThumbnailLayoutBinding((RelativeLayout) rootView, ffRwText,
                    previewThumbnailImage, previewThumbnailLayout);
        }
        // Reached only through a break; with ff_rw_text present but preview_thumbnail_image
        // absent, id is R.id.preview_thumbnail_image and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
