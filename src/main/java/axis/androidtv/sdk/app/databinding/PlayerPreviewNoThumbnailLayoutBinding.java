/*
 * Binds the player_preview_no_thumbnail_layout layout, exposing a live time text, a time icon, a
 * time text and their LinearLayout container. The RelativeLayout root is also exposed as
 * previewNoThumbnailLayout. bind checks live_time_text, time_icon, time_text and time_text_layout
 * in that order, and the first absent one is named in a NullPointerException.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding class for the player_preview_no_thumbnail_layout layout
 */
public final class PlayerPreviewNoThumbnailLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView liveTimeText;
    /**
     * Refers to the same object as the private root; bind fills it by casting the root.
     */
    @NonNull
    public final RelativeLayout previewNoThumbnailLayout;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout timeTextLayout;

    private PlayerPreviewNoThumbnailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView liveTimeText, @NonNull RelativeLayout previewNoThumbnailLayout,
            @NonNull ImageView timeIcon, @NonNull TextView timeText,
            @NonNull LinearLayout timeTextLayout) {
        this.rootView = rootView;
        this.liveTimeText = liveTimeText;
        this.previewNoThumbnailLayout = previewNoThumbnailLayout;
        this.timeIcon = timeIcon;
        this.timeText = timeText;
        this.timeTextLayout = timeTextLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerPreviewNoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent gives the root its layout params, but the root is attached only when attachToParent
     * is true, which needs a non-null parent.
     */
    @NonNull
    public static PlayerPreviewNoThumbnailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_preview_no_thumbnail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerPreviewNoThumbnailLayoutBinding bind(@NonNull View rootView) {
        // Reassigned before each of the four lookups; the value it holds when a break happens is
        // the id reported.
        int id;
        missingId: {
            id = R.id.live_time_text;
            TextView liveTimeText = rootView.findViewById(id);
            if (liveTimeText == null) {
                break missingId;
            }

            // This cast comes after the first lookup, so a wrong root type with live_time_text
            // present throws ClassCastException before the remaining views are checked.
            RelativeLayout previewNoThumbnailLayout = (RelativeLayout) rootView;

            id = R.id.time_icon;
            ImageView timeIcon = rootView.findViewById(id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.time_text;
            TextView timeText = rootView.findViewById(id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.time_text_layout;
            LinearLayout timeTextLayout = rootView.findViewById(id);
            if (timeTextLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view, so every field of the new binding
            // is non-null.
            return new PlayerPreviewNoThumbnailLayoutBinding((RelativeLayout) rootView,
                    liveTimeText, previewNoThumbnailLayout, timeIcon, timeText, timeTextLayout);
        }
        // If time_text and time_text_layout are both absent, the break at time_text stops the
        // search and only time_text is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
