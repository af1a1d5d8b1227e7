/*
 * Gives typed access to the wwe_item_detail_page_footer layout, whose root is a
 * CustomRelativeLayout with one required back_to_top TextView under it. Both inflate overloads end
 * in bind, which checks that single child. bind reuses the root as itemDetailBottomLayout, so that
 * field and getRoot return the same view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * A view binding for the view wwe_item_detail_page_footer.xml
 */
public final class WweItemDetailPageFooterBinding implements ViewBinding {
    @NonNull
    private final CustomRelativeLayout rootView;

    @NonNull
    public final TextView backToTop;

    @NonNull
    public final CustomRelativeLayout itemDetailBottomLayout;

    private WweItemDetailPageFooterBinding(@NonNull CustomRelativeLayout rootView,
            @NonNull TextView backToTop, @NonNull CustomRelativeLayout itemDetailBottomLayout) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.itemDetailBottomLayout = itemDetailBottomLayout;
    }

    @Override
    @NonNull
    public CustomRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WweItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WweItemDetailPageFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the layout root for bind while letting
        // parent supply LayoutParams. Attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.wwe_item_detail_page_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WweItemDetailPageFooterBinding bind(@NonNull View rootView) {
        // With only one required child, the missing-view error is thrown in place instead of
        // through a labeled block.
        TextView backToTop = rootView.findViewById(R.id.back_to_top);
        if (backToTop == null) {
            String missingId = rootView.getResources().getResourceName(R.id.back_to_top);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // No lookup here: the root is cast, so a root of another type throws ClassCastException
        // rather than the missing-view error.
        CustomRelativeLayout itemDetailBottomLayout = (CustomRelativeLayout) rootView;

        return new WweItemDetailPageFooterBinding((CustomRelativeLayout) rootView, backToTop,
                itemDetailBottomLayout);
    }
}
