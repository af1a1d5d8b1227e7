/*
 * Binds the offline_bar layout, which has no required children: the binding only holds the
 * RelativeLayout root, exposed both through getRoot and as offlineLayout.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

import java.util.Objects;

/**
 * A view binding class for the offline_bar layout
 */
public final class OfflineBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout offlineLayout;

    private OfflineBarBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout offlineLayout) {
        this.rootView = rootView;
        this.offlineLayout = offlineLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Follows the same inflate flow as the other bindings; parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static OfflineBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineBarBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-view path, so a null root is rejected here
        // with a NullPointerException whose message is "rootView", before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // Both fields end up referencing this one cast instance; a root of another type throws
        // ClassCastException.
        RelativeLayout offlineLayout = (RelativeLayout) rootView;
        return new OfflineBarBinding((RelativeLayout) rootView, offlineLayout);
    }
}
