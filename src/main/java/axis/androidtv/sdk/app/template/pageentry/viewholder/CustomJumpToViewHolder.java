/*
 * Adds a "jump to" button to a page-entry row that opens a dialog listing the page's entries and
 * passes the chosen position back to the hosting fragment. The constructor inflates the button
 * layout into the item view, binds it, then installs a click handler. The dialog is built on first
 * use from the page's entries and path, and that same instance is shown on later clicks.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.service.model.Page;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.wwe.ui.template.page.WWECategoryFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CustomJumpToViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.sub_category_nav)
    TextView jumpTo;

    private Page page;

    /**
     * Created lazily on the first click and then kept, so later clicks show the same dialog with
     * the entries captured that first time.
     */
    private CustomDialogFragment customDialogFragment;

    private static final String DIALOG_TAG = "jump";

    public CustomJumpToViewHolder(View itemView, Page page) {
        super(itemView);
        this.page = page;
        setupLayout();
    }

    @Override
    public void unbind() {
    }

    @OnClick(R.id.sub_category_nav)
    protected void onJumpToClick() {
        // The selection listener here forwards the position only when the host is a
        // CategoryFragment; for any other host the choice is dropped.
        if (customDialogFragment == null) {
            customDialogFragment = CustomDialogFragment.newInstance(page.getEntries(), page.getPath());
            customDialogFragment.setListener(position -> {
                if (pageFragment instanceof CategoryFragment) {
                    ((CategoryFragment) pageFragment).onJumpClick(position);
                }
            });
        }
        customDialogFragment.show(pageFragment.requireFragmentManager(), DIALOG_TAG);
    }

    private void setupLayout() {
        // inflate layout
        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.custom_jump_to, null);
        // Added before binding, since the bound button exists only in the inflated layout.
        ((ViewGroup) itemView).addView(view);
        ButterKnife.bind(this, itemView);

        Context context = itemView.getContext();

        jumpTo.setVisibility(View.VISIBLE);
        // Pointing left and right focus at the button itself keeps D-pad left and right presses
        // from moving focus off it.
        jumpTo.setNextFocusLeftId(jumpTo.getId());
        jumpTo.setNextFocusRightId(jumpTo.getId());
        // This handler forwards the chosen position only to a WWECategoryFragment host. It shows
        // the dialog through the activity's fragment manager, so the item context must be a
        // FragmentActivity or the cast fails.
        jumpTo.setOnClickListener(v -> {
            if (customDialogFragment == null) {
                customDialogFragment = CustomDialogFragment.newInstance(page.getEntries(), page.getPath());
                customDialogFragment.setListener(position -> {
                    if (pageFragment instanceof  WWECategoryFragment) {
                        ((WWECategoryFragment) pageFragment).onJumpClick(position);
                    }
                });
            }
            customDialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "");
        });
    }
}
