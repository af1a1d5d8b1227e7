/*
 * Binds fragment_preview_content, a ConstraintLayout holding a sign-in button, an image, title,
 * synopsis, how-to-watch and link texts, plus three plain views around the link. bind looks up
 * eight ids in order. rootLayout is not looked up but taken from the root itself, so it can never
 * cause a failure and always refers to the same object getRoot returns. The private constructor
 * runs only after every lookup succeeds; otherwise a NullPointerException names the first missing
 * id.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentPreviewContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSignIn;

    @NonNull
    public final ImageView ivVideo;

    /**
     * The same object as rootView, exposed as a public field; changes made through either
     * reference affect the one root layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvHowToWatch;

    @NonNull
    public final TextView tvLink;

    /**
     * tvLinkBg and the two divider fields are typed View, so any view class under their ids is
     * accepted.
     */
    @NonNull
    public final View tvLinkBg;

    @NonNull
    public final View tvLinkDividerBottom;

    @NonNull
    public final View tvLinkDividerTop;

    @NonNull
    public final TextView tvSynopsis;

    @NonNull
    public final TextView tvTitle;

    private FragmentPreviewContentBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button buttonSignIn, @NonNull ImageView ivVideo,
                                          @NonNull ConstraintLayout rootLayout, @NonNull TextView tvHowToWatch,
                                          @NonNull TextView tvLink, @NonNull View tvLinkBg,
                                          @NonNull View tvLinkDividerBottom, @NonNull View tvLinkDividerTop,
                                          @NonNull TextView tvSynopsis, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.buttonSignIn = buttonSignIn;
        this.ivVideo = ivVideo;
        this.rootLayout = rootLayout;
        this.tvHowToWatch = tvHowToWatch;
        this.tvLink = tvLink;
        this.tvLinkBg = tvLinkBg;
        this.tvLinkDividerBottom = tvLinkDividerBottom;
        this.tvLinkDividerTop = tvLinkDividerTop;
        this.tvSynopsis = tvSynopsis;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewContentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_preview_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewContentBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out with id still holding the failing id, so the error names
        // exactly that view.
        missingId: {
            id = R.id.button_sign_in;
            Button buttonSignIn = rootView.findViewById(id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            // Taken by casting the root rather than by findViewById, so no id is checked and id is
            // not reassigned; a root that is not a ConstraintLayout throws ClassCastException at
            // this line, before the remaining lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.tv_how_to_watch;
            TextView tvHowToWatch = rootView.findViewById(id);
            if (tvHowToWatch == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            // The background and the two dividers are looked up as plain views, so only their
            // presence is checked, not their class.
            id = R.id.tv_link_bg;
            View tvLinkBg = rootView.findViewById(id);
            if (tvLinkBg == null) {
                break missingId;
            }

            id = R.id.tv_link_divider_bottom;
            View tvLinkDividerBottom = rootView.findViewById(id);
            if (tvLinkDividerBottom == null) {
                break missingId;
            }

            id = R.id.tv_link_divider_top;
            View tvLinkDividerTop = rootView.findViewById(id);
            if (tvLinkDividerTop == null) {
                break missingId;
            }

            id = R.id.tv_synopsis;
            TextView tvSynopsis = rootView.findViewById(id);
            if (tvSynopsis == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rootLayout, so both fields
            // hold the identical object.
            return new FragmentPreviewContentBinding((ConstraintLayout) rootView, buttonSignIn, ivVideo,
                    rootLayout, tvHowToWatch, tvLink, tvLinkBg, tvLinkDividerBottom, tvLinkDividerTop,
                    tvSynopsis, tvTitle);
        }
        // Example: if tv_link is absent, button_sign_in, iv_video and tv_how_to_watch resolve, id
        // becomes R.id.tv_link, and the message ends with package:id/tv_link.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
