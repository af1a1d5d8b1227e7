/*
 * Fills WWEOnNowItemViewHolder's two red label fields from the card's root view, after the base
 * binding has wired the inherited views. unbind() nulls them again and then hands off to the base
 * unbind.
 */
package axis.androidtv.sdk.wwe.ui.onnow.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.wwe.ui.template.pageentry.listentry.WWEListItemSummaryViewHolder_ViewBinding;

import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWEOnNowItemViewHolder_ViewBinding extends WWEListItemSummaryViewHolder_ViewBinding {
    private WWEOnNowItemViewHolder target;

    public WWEOnNowItemViewHolder_ViewBinding(WWEOnNowItemViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // The lookup is optional, so a layout without this id leaves the field null instead of
        // failing the binding.
        target.rightBottomLabel = Utils.findOptionalViewAsType(source, R.id.right_bottom_red_text_label, "field 'rightBottomLabel'", TextView.class);
        target.rightTopLabel = Utils.findOptionalViewAsType(source, R.id.right_top_red_text_label, "field 'rightTopLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        WWEOnNowItemViewHolder target = this.target;
        // A second unbind throws, because target has already been cleared to mark the binding as
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightBottomLabel = null;
        target.rightTopLabel = null;

        // This class's own fields are released before the base class releases the inherited ones.
        super.unbind();
    }
}
