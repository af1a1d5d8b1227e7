/*
 * Connects D3EpisodeShowDetailViewHolder's fields to views in an inflated card. The constructor
 * looks up each id in source and assigns the matching field, and unbind sets all of them back to
 * null. findRequiredViewAsType throws when an id is missing or has the wrong view type, naming the
 * quoted field, so a layout without one of these ids fails as soon as the holder is created.
 * ButterKnife.bind in the holder's constructor is what creates this binding.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class D3EpisodeShowDetailViewHolder_ViewBinding implements Unbinder {
    private D3EpisodeShowDetailViewHolder target;

    public D3EpisodeShowDetailViewHolder_ViewBinding(D3EpisodeShowDetailViewHolder target, View source) {
        this.target = target;

        target.imgPoster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'imgPoster'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.metadata_title, "field 'txtTitle'", TextView.class);
        target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.metadata_subtitle, "field 'txtSubtitle'", TextView.class);
        target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.metadata_description, "field 'txtSynopsis'", TextView.class);
        target.txtTagline = Utils.findRequiredViewAsType(source, R.id.metadata_tagline, "field 'txtTagline'", TextView.class);
        target.txtLanguageAvailability = Utils.findRequiredViewAsType(source, R.id.metadata_available_languages, "field 'txtLanguageAvailability'", TextView.class);
        // metadata_container is fetched without a type check because the field is a plain View.
        target.metadataView = Utils.findRequiredView(source, R.id.metadata_container, "field 'metadataView'");
        target.lockBadge = Utils.findRequiredViewAsType(source, R.id.lock_icon, "field 'lockBadge'", ImageView.class);
        target.watchIcon = Utils.findRequiredViewAsType(source, R.id.watch_icon, "field 'watchIcon'", ImageView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress, "field 'progressView'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        D3EpisodeShowDetailViewHolder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeat call reaches the check above.
        this.target = null;

        target.imgPoster = null;
        target.txtTitle = null;
        target.txtSubtitle = null;
        target.txtSynopsis = null;
        target.txtTagline = null;
        target.txtLanguageAvailability = null;
        target.metadataView = null;
        target.lockBadge = null;
        target.watchIcon = null;
        target.progressView = null;
    }
}
