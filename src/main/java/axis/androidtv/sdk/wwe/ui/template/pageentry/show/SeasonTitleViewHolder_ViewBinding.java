/*
 * Wires one season row: the constructor fills the holder's field at once, so the holder is usable
 * as soon as the binding exists.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.show;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

/**
 * Binds the holder's label to the view in episodes_season_selector_view, and clears it again on
 * unbind.
 */
public class SeasonTitleViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind; that null marks the bindings as cleared.
     */
    private SeasonTitleViewHolder target;

    public SeasonTitleViewHolder_ViewBinding(SeasonTitleViewHolder target, View source) {
        this.target = target;

        // Throws if the root view has no season_title or it is not a CheckedTextView.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.season_title, "field 'titleView'", CheckedTextView.class);
    }

    @Override
    public void unbind() {
        // Keeps the holder in a local before the field is nulled, so its view can still be
        // cleared; a second unbind finds null and throws.
        SeasonTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
    }
}
