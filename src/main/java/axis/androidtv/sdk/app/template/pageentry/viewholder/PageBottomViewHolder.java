/*
 * Footer row for a page: it inflates the footer layout into the item view and binds its
 * back-to-top button. On click, the button asks a PageFragment host to run its "back_to_top"
 * action.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PageBottomViewHolder extends BasePageEntryViewHolder {

    public PageBottomViewHolder(View itemView) {
        super(itemView);

        // Inflating with a null root drops the layout's own layout_ attributes, so the view gets
        // default params from the parent when it is added.
        View currentLayout = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_detail_page_footer, null, false);
        ((ViewGroup) itemView).addView(currentLayout);
        setupLayout();
    }

    @BindView(R.id.back_to_top)
    TextView backToTop;

    @Override
    public void unbind() {

    }

    private void setupLayout() {
        ButterKnife.bind(this, itemView);
        backToTop.setTag(R.string.tag_ignore_horizontal_focus, R.string.tag_ignore_horizontal_focus);
        backToTop.setOnClickListener(v -> scrollToTop());
    }

    private void scrollToTop() {
        // Any host that is not a PageFragment, including a null one, makes the click a no-op.
        if (!(pageFragment instanceof PageFragment))
            return;

        ((PageFragment)pageFragment).onMainAction("back_to_top");
    }
}
