/*
 * Gives typed access to the wweh1_view_holder layout: a ConstraintLayout root with three buttons,
 * a logo image, a metadata ConstraintLayout, two wrapper LinearLayouts and a series of text
 * labels. Both inflate overloads produce a root, detached or added to parent, and pass it to bind.
 * bind looks up eighteen children in a fixed order, stops at the first absent one and throws with
 * its resource name. Otherwise it builds the binding through the private constructor. The root
 * itself is exposed twice, through getRoot and through layoutRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding for the view wweh1_view_holder.xml
 */
public final class Wweh1ViewHolderBinding implements ViewBinding {
    /**
     * Private. getRoot returns it, and layoutRoot holds the same reference.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBookmark;

    @NonNull
    public final Button btnSecondary;

    @NonNull
    public final Button btnWatch;

    @NonNull
    public final ImageView imgLogo;

    /**
     * Found by its id under the root, whereas layoutRoot is the root itself, taken without a
     * lookup.
     */
    @NonNull
    public final ConstraintLayout layoutMetadata;

    /**
     * Same object as rootView. It is set by a cast in bind rather than a lookup, so it can never
     * raise the missing-view error.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final TextView metadataTagline;

    @NonNull
    public final TextView txtEpisode;

    @NonNull
    public final TextView txtLanguageAvailability;

    @NonNull
    public final TextView txtLicenceTag;

    @NonNull
    public final TextView txtLive;

    @NonNull
    public final TextView txtLiveTag;

    @NonNull
    public final TextView txtMore;

    @NonNull
    public final TextView txtReferenceTag;

    @NonNull
    public final TextView txtSubtitle;

    @NonNull
    public final TextView txtSynopsis;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearLayout wrapperLive;

    @NonNull
    public final LinearLayout wrapperSubtitleAndLicence;

    /**
     * Private and reached only from bind after all eighteen lookups succeed, so no public field is
     * null. It stores references without touching the views.
     */
    private Wweh1ViewHolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBookmark,
            @NonNull Button btnSecondary, @NonNull Button btnWatch, @NonNull ImageView imgLogo,
            @NonNull ConstraintLayout layoutMetadata, @NonNull ConstraintLayout layoutRoot,
            @NonNull TextView metadataTagline, @NonNull TextView txtEpisode,
            @NonNull TextView txtLanguageAvailability, @NonNull TextView txtLicenceTag,
            @NonNull TextView txtLive, @NonNull TextView txtLiveTag, @NonNull TextView txtMore,
            @NonNull TextView txtReferenceTag, @NonNull TextView txtSubtitle,
            @NonNull TextView txtSynopsis, @NonNull TextView txtTitle,
            @NonNull LinearLayout wrapperLive, @NonNull LinearLayout wrapperSubtitleAndLicence) {
        this.rootView = rootView;
        this.btnBookmark = btnBookmark;
        this.btnSecondary = btnSecondary;
        this.btnWatch = btnWatch;
        this.imgLogo = imgLogo;
        this.layoutMetadata = layoutMetadata;
        this.layoutRoot = layoutRoot;
        this.metadataTagline = metadataTagline;
        this.txtEpisode = txtEpisode;
        this.txtLanguageAvailability = txtLanguageAvailability;
        this.txtLicenceTag = txtLicenceTag;
        this.txtLive = txtLive;
        this.txtLiveTag = txtLiveTag;
        this.txtMore = txtMore;
        this.txtReferenceTag = txtReferenceTag;
        this.txtSubtitle = txtSubtitle;
        this.txtSynopsis = txtSynopsis;
        this.txtTitle = txtTitle;
        this.wrapperLive = wrapperLive;
        this.wrapperSubtitleAndLicence = wrapperSubtitleAndLicence;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers can use the root as a
     * ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Wweh1ViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to build LayoutParams
        // from. The caller must size or attach the returned view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Wweh1ViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false keeps the returned view the layout root, which bind expects,
        // while still letting parent supply LayoutParams.
        View root = inflater.inflate(R.layout.wweh1_view_holder, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere. rootView must be a ConstraintLayout and
     * contain every id checked below, or bind throws.
     */
    @NonNull
    public static Wweh1ViewHolderBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        missingId: {
            // The buttons and logo are checked before any text label, so a layout lacking both a
            // button and a label reports the button.
            Button btnBookmark = rootView.findViewById(R.id.btnBookmark);
            if (btnBookmark == null) {
                id = R.id.btnBookmark;
                break missingId;
            }

            Button btnSecondary = rootView.findViewById(R.id.btnSecondary);
            if (btnSecondary == null) {
                id = R.id.btnSecondary;
                break missingId;
            }

            Button btnWatch = rootView.findViewById(R.id.btnWatch);
            if (btnWatch == null) {
                id = R.id.btnWatch;
                break missingId;
            }

            ImageView imgLogo = rootView.findViewById(R.id.imgLogo);
            if (imgLogo == null) {
                id = R.id.imgLogo;
                break missingId;
            }

            // The ids here mix snake_case (layout_metadata, metadata_tagline) and camelCase
            // (btnBookmark, txtTitle). Any renamed id must match the exact resource name used in
            // these lookups.
            ConstraintLayout layoutMetadata = rootView.findViewById(R.id.layout_metadata);
            if (layoutMetadata == null) {
                id = R.id.layout_metadata;
                break missingId;
            }

            // No lookup and no null check here. The cast runs only after the first five lookups
            // pass, so a missing earlier view is reported before a root of the wrong type throws
            // ClassCastException.
            ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

            TextView metadataTagline = rootView.findViewById(R.id.metadata_tagline);
            if (metadataTagline == null) {
                id = R.id.metadata_tagline;
                break missingId;
            }

            TextView txtEpisode = rootView.findViewById(R.id.txtEpisode);
            if (txtEpisode == null) {
                id = R.id.txtEpisode;
                break missingId;
            }

            TextView txtLanguageAvailability = rootView.findViewById(R.id.txtLanguageAvailability);
            if (txtLanguageAvailability == null) {
                id = R.id.txtLanguageAvailability;
                break missingId;
            }

            TextView txtLicenceTag = rootView.findViewById(R.id.txtLicenceTag);
            if (txtLicenceTag == null) {
                id = R.id.txtLicenceTag;
                break missingId;
            }

            TextView txtLive = rootView.findViewById(R.id.txtLive);
            if (txtLive == null) {
                id = R.id.txtLive;
                break missingId;
            }

            TextView txtLiveTag = rootView.findViewById(R.id.txtLiveTag);
            if (txtLiveTag == null) {
                id = R.id.txtLiveTag;
                break missingId;
            }

            TextView txtMore = rootView.findViewById(R.id.txtMore);
            if (txtMore == null) {
                id = R.id.txtMore;
                break missingId;
            }

            TextView txtReferenceTag = rootView.findViewById(R.id.txtReferenceTag);
            if (txtReferenceTag == null) {
                id = R.id.txtReferenceTag;
                break missingId;
            }

            TextView txtSubtitle = rootView.findViewById(R.id.txtSubtitle);
            if (txtSubtitle == null) {
                id = R.id.txtSubtitle;
                break missingId;
            }

            TextView txtSynopsis = rootView.findViewById(R.id.txtSynopsis);
            if (txtSynopsis == null) {
                id = R.id.txtSynopsis;
                break missingId;
            }

            TextView txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                id = R.id.txtTitle;
                break missingId;
            }

            LinearLayout wrapperLive = rootView.findViewById(R.id.wrapperLive);
            if (wrapperLive == null) {
                id = R.id.wrapperLive;
                break missingId;
            }

            LinearLayout wrapperSubtitleAndLicence = rootView.findViewById(R.id.wrapperSubtitleAndLicence);
            if (wrapperSubtitleAndLicence == null) {
                id = R.id.wrapperSubtitleAndLicence;
                break missingId;
            }

            // Reached only when every lookup found its view. The root is cast a second time here
            // and passed as both rootView and layoutRoot.
            return new Wweh1ViewHolderBinding((ConstraintLayout) rootView, btnBookmark, btnSecondary,
                    btnWatch, imgLogo, layoutMetadata, layoutRoot, metadataTagline, txtEpisode,
                    txtLanguageAvailability, txtLicenceTag, txtLive, txtLiveTag, txtMore,
                    txtReferenceTag, txtSubtitle, txtSynopsis, txtTitle, wrapperLive,
                    wrapperSubtitleAndLicence);
        }
        // Reached only by a break. Example: if txtLive and txtTitle are both absent, txtLive is
        // checked first, so id holds R.id.txtLive. The message then ends with its name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so a
        // caller handling a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
