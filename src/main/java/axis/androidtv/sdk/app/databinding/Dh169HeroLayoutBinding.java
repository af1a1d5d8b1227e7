/*
 * Holds typed references to the views of the dh_16_9_hero_layout layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or they call bind directly on a view tree already inflated from that
 * layout. bind looks up each child by id in a fixed order and treats the root itself as the hero
 * LinearLayout. It throws at the first child it cannot find, so a returned instance has every
 * field set. The root is kept private and exposed through getRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

/**
 * Dh169HeroLayoutBinding
 */
public final class Dh169HeroLayoutBinding implements ViewBinding {


    /**
     * imgBrandedTitle
     */
    @NonNull
    public final ImageView imgBrandedTitle;
    /**
     * synopsisMore
     */
    @NonNull
    public final TextView synopsisMore;
    /**
     * txtDhSynopsis
     */
    @NonNull
    public final TextView txtDhSynopsis;
    /**
     * txtEpisodeTitleResume
     */
    @NonNull
    public final TextView txtEpisodeTitleResume;
    /**
     * txtItemDetailHeaderTitle
     */
    @NonNull
    public final TextView txtItemDetailHeaderTitle;
    /**
     * rootView
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    /**
     * dhHeroLayout
     */
    @androidx.annotation.NonNull
    public final LinearLayout dhHeroLayout;
    /**
     * dhSynopsisLayout
     */
    @androidx.annotation.NonNull
    public final CustomRelativeLayout dhSynopsisLayout;

    /**
     * Private, so the only instances are those built by bind, which passes in views it has already
     * checked for null.
     */
    private Dh169HeroLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                   @androidx.annotation.NonNull LinearLayout dhHeroLayout,
                                   @androidx.annotation.NonNull CustomRelativeLayout dhSynopsisLayout,
                                   @androidx.annotation.NonNull ImageView imgBrandedTitle,
                                   @androidx.annotation.NonNull TextView synopsisMore,
                                   @androidx.annotation.NonNull TextView txtDhSynopsis,
                                   @androidx.annotation.NonNull TextView txtEpisodeTitleResume,
                                   @androidx.annotation.NonNull TextView txtItemDetailHeaderTitle) {
        // rootView and dhHeroLayout receive the same object from bind: the private field backs
        // getRoot, and the public one gives callers typed access.
        this.rootView = rootView;
        this.dhHeroLayout = dhHeroLayout;
        this.dhSynopsisLayout = dhSynopsisLayout;
        this.imgBrandedTitle = imgBrandedTitle;
        this.synopsisMore = synopsisMore;
        this.txtDhSynopsis = txtDhSynopsis;
        this.txtEpisodeTitleResume = txtEpisodeTitleResume;
        this.txtItemDetailHeaderTitle = txtItemDetailHeaderTitle;
    }

    /**
     * Satisfies ViewBinding by returning the outermost view of the layout, which is the same
     * object as dhHeroLayout.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * inflate
     *
     * @param inflater the layout inflater
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Dh169HeroLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // layout_ attributes on the root are not applied.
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
    public static Dh169HeroLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand below. A non-null parent still
        // lets the inflater create layout parameters that suit that parent's type.
        View root = inflater.inflate(R.layout.dh_16_9_hero_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs, so if bind throws, the root stays
        // attached.
        return bind(root);
    }

    /**
     * bind
     *
     * @param rootView root view
     * @return new instance of this class
     */
    @androidx.annotation.NonNull
    public static Dh169HeroLayoutBinding bind(@androidx.annotation.NonNull View rootView) {

        // Holds the id of the lookup in progress, so that after a break it names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below; only a
        // complete set of views reaches the return inside it.
        missingId:
        {
            // The root is this view, so it needs no lookup and cannot be missing. A root that is
            // not a LinearLayout fails here with ClassCastException.
            LinearLayout dhHeroLayout = (LinearLayout) rootView;
            id = R.id.dh_synopsis_layout;
            // findViewById searches the root and its descendants. A view that has this id but a
            // different type fails the cast rather than returning null.
            CustomRelativeLayout dhSynopsisLayout = (CustomRelativeLayout) rootView.findViewById(id);
            if (dhSynopsisLayout == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so when several views are missing only the first is
            // reported: dh_synopsis_layout before img_branded_title, and so on.
            id = R.id.img_branded_title;
            ImageView imgBrandedTitle = (ImageView) rootView.findViewById(id);
            if (imgBrandedTitle == null) {
                break missingId;
            }

            id = R.id.synopsis_more;
            TextView synopsisMore = (TextView) rootView.findViewById(id);
            if (synopsisMore == null) {
                break missingId;
            }

            id = R.id.txt_dh_synopsis;
            TextView txtDhSynopsis = (TextView) rootView.findViewById(id);
            if (txtDhSynopsis == null) {
                break missingId;
            }

            id = R.id.txt_episode_title_resume;
            TextView txtEpisodeTitleResume = (TextView) rootView.findViewById(id);
            if (txtEpisodeTitleResume == null) {
                break missingId;
            }

            id = R.id.txt_item_detail_header_title;
            TextView txtItemDetailHeaderTitle = (TextView) rootView.findViewById(id);
            if (txtItemDetailHeaderTitle == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as dhHeroLayout.
            return new Dh169HeroLayoutBinding((LinearLayout) rootView, dhHeroLayout, dhSynopsisLayout, imgBrandedTitle, synopsisMore, txtDhSynopsis, txtEpisodeTitleResume, txtItemDetailHeaderTitle);
        }
        // Turns the failing id into its full resource name; for example, if txt_dh_synopsis was
        // not found, id still holds R.id.txt_dh_synopsis here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
