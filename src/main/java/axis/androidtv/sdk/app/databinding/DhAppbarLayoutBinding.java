/*
 * Gives typed access to the views of the dh_appbar_layout layout. inflate inflates that layout and
 * hands the root to bind, and bind can also be called on an existing tree. bind checks four
 * children by id, in order, and treats the root RelativeLayout itself as heroLayout. It throws on
 * the first missing child, so an instance returned from bind has every field set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

/**
 * DhAppbarLayoutBinding
 */
public final class DhAppbarLayoutBinding implements ViewBinding {
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;
    /**
     * gradientView
     */
    @androidx.annotation.NonNull
    public final View gradientView;
    /**
     * heroLayout
     */
    @androidx.annotation.NonNull
    public final RelativeLayout heroLayout;
    /**
     * ivHeroDetail
     */
    @androidx.annotation.NonNull
    public final ImageContainer ivHeroDetail;
    /**
     * topGradientView
     */
    @androidx.annotation.NonNull
    public final View topGradientView;
    /**
     * wallpaperBgLayout
     */
    @androidx.annotation.NonNull
    public final RelativeLayout wallpaperBgLayout;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view.
     */
    private DhAppbarLayoutBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                                  @androidx.annotation.NonNull View gradientView,
                                  @androidx.annotation.NonNull RelativeLayout heroLayout,
                                  @androidx.annotation.NonNull ImageContainer ivHeroDetail,
                                  @androidx.annotation.NonNull View topGradientView,
                                  @androidx.annotation.NonNull RelativeLayout wallpaperBgLayout) {
        // rootView and heroLayout hold the same RelativeLayout; getRoot returns the private one.
        this.rootView = rootView;
        this.gradientView = gradientView;
        this.heroLayout = heroLayout;
        this.ivHeroDetail = ivHeroDetail;
        this.topGradientView = topGradientView;
        this.wallpaperBgLayout = wallpaperBgLayout;
    }

    /**
     * Returns the outermost RelativeLayout, which is the same object as heroLayout.
     */
    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static DhAppbarLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Without a parent, the layout_ attributes declared on the root are ignored by the
        // inflater.
        return inflate(inflater, null, false);
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @param parent root view
     * @param attachToParent value for attach to parent
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static DhAppbarLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater is never asked to attach. The parent only guides which layout parameters
        // the root gets, and attaching happens separately below.
        View root = inflater.inflate(R.layout.dh_appbar_layout, parent, false);
        // Calling with attachToParent true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static DhAppbarLayoutBinding bind(@androidx.annotation.NonNull View rootView) {

        // Updated before each lookup, so after a break it still holds the id that produced null.
        int id;
        // A break from inside this block skips the return and reaches the exception below.
        missingId:
        {
            id = R.id.gradient_view;
            // The gradient views are kept as plain View, so no cast is applied and any view type
            // with this id is accepted.
            View gradientView = rootView.findViewById(id);
            if (gradientView == null) {
                break missingId;
            }

            // The root doubles as heroLayout. The cast fails with ClassCastException if the root
            // is not a RelativeLayout, before iv_hero_detail is looked up.
            RelativeLayout heroLayout = (RelativeLayout) rootView;
            id = R.id.iv_hero_detail;
            // The cast to ImageContainer means a differently typed view with this id throws
            // ClassCastException instead of reaching the null check.
            ImageContainer ivHeroDetail = (ImageContainer) rootView.findViewById(id);
            if (ivHeroDetail == null) {
                break missingId;
            }

            id = R.id.top_gradient_view;
            View topGradientView = rootView.findViewById(id);
            if (topGradientView == null) {
                break missingId;
            }

            id = R.id.wallpaper_bg_layout;
            RelativeLayout wallpaperBgLayout = (RelativeLayout) rootView.findViewById(id);
            if (wallpaperBgLayout == null) {
                break missingId;
            }

            // The root is passed as both rootView and heroLayout.
            return new DhAppbarLayoutBinding((RelativeLayout) rootView, gradientView, heroLayout, ivHeroDetail, topGradientView, wallpaperBgLayout);
        }
        // Converts the id left in id to its full resource name, which is appended to the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
