/*
 * Adds a back-to-top footer to a page-entry row. Focusing the footer swaps its background and
 * passes the focus state to the owning fragment's menu indicator relay. A click asks the fragment
 * to handle "back_to_top". At bind time the footer's start margin is widened for search and
 * show-detail pages.
 */
package axis.androidtv.sdk.wwe.ui.template.page;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.wwe.ui.show.ShowDetailsFragment;
import axis.androidtv.sdk.wwe.ui.template.page.search.WWESearchFragment;

import com.meltavex.wwe_asb_app.R;

public class WWEItemDetailBottomViewHolder extends BasePageEntryViewHolder {

    public WWEItemDetailBottomViewHolder(View view) {
        super(view);
        // Inflated without a parent and then attached by hand; the row view must be a ViewGroup
        // for the cast below to succeed.
        View footerView = LayoutInflater.from(view.getContext()).inflate(R.layout.wwe_item_detail_page_footer, null, false);
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup.addView(footerView);

        setupLayout();
    }

    private void setupLayout() {
        TextView backToTop = itemView.findViewById(R.id.back_to_top);
        CustomRelativeLayout itemDetailBottomLayout = itemView.findViewById(R.id.item_detail_bottom_layout);
        Resources resources = itemView.getContext().getResources();
        // Both drawables are loaded once here and reused by every focus change.
        Drawable focusDrawable = resources.getDrawable(R.drawable.detail_footer_focus);
        Drawable defaultDrawable = resources.getDrawable(R.drawable.detail_footer_default);

        itemDetailBottomLayout.setOnFocusChangeListener((v, b) -> {
            backToTop.setBackground(b ? focusDrawable : defaultDrawable);
            // Only a BaseFragment owner has its menu indicator relay told about focus changes.
            if (pageFragment instanceof BaseFragment) {
                ((BaseFragment) pageFragment).getMenuIndicatorEventRelay().accept(b);
            }
        });
        itemDetailBottomLayout.setOnClickListener(v -> scrollToTop());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);

        // Zero means the layout's own margin is kept for all other fragments.
        int additionalMarginStart = getAdditionalMarginStart();
        if (additionalMarginStart == 0) {
            return;
        }

        View backToTop = itemView.findViewById(R.id.back_to_top);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backToTop.getLayoutParams();
        layoutParams.leftMargin = additionalMarginStart;
        backToTop.setLayoutParams(layoutParams);
    }

    /**
     * Search pages use the search rail side padding, show-detail pages their own back-to-top
     * margin, and every other fragment 0.
     */
    private int getAdditionalMarginStart() {
        int marginStart = 0;
        if (pageFragment instanceof WWESearchFragment) {
            marginStart = itemView.getResources().getDimensionPixelOffset(R.dimen.search_rail_advanced_side_padding);
        } else if (pageFragment instanceof ShowDetailsFragment) {
            marginStart = itemView.getResources().getDimensionPixelOffset(R.dimen.sow_details_back_top_top_btn_margin_start);
        }
        return marginStart;
    }

    /**
     * Nothing is released here; the listeners set in the constructor remain for the holder's
     * lifetime.
     */
    @Override
    public void unbind() {
    }

    private void scrollToTop() {
        // Owners that are not a PageFragment get no action from the click.
        if (!(pageFragment instanceof PageFragment)) {
            return;
        }
        ((PageFragment) pageFragment).onMainAction("back_to_top");
    }
}
