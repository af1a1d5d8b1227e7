/*
 * Adds a sign-out button row to a page. The constructor inflates the sign_out_view_holder layout
 * into the item view, binds its views, and wires up focus and click handling. Focus switches the
 * text between a rounded focused background with colorPrimary text and the normal button
 * background with white text. A click opens the sign-out page for a result. unbind does nothing,
 * so the bound views stay set for the holder's whole life.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.utils.OpenPageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SignOutViewHolder extends BasePageEntryViewHolder {

    @BindView (R.id.sign_out_layout) CustomRelativeLayout bottomLayout;
    @BindView (R.id.sign_out_text) TextView signOut;

    public SignOutViewHolder(View itemView) {
        super(itemView);

        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // The layout is inflated with no parent and then added by hand, which requires itemView to
        // be a ViewGroup; any other view type makes the cast throw.
        View view = inflater.inflate(R.layout.sign_out_view_holder, null, false);
        ((ViewGroup) this.itemView).addView(view);
        // This call must come after addView, because the bound ids live in the inflated layout and
        // the required-view lookup would throw before it is attached.
        setupLayout();
    }

    private void setupLayout() {
        ButterKnife.bind(this, this.itemView);
        // The listeners sit on bottomLayout rather than on the text, so the container takes focus
        // and clicks while signOut only changes its look.
        bottomLayout.setOnFocusChangeListener((v,hasFocus)-> {
            if(hasFocus){
                signOut.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.rounded_corner_focused));
                signOut.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));

            }else {
                signOut.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.item_detail_btn_normal));
                signOut.setTextColor(Color.WHITE);

            }
        });
        bottomLayout.setOnClickListener(view -> {
            OpenPageUtils.openSignOutPageForResult(itemView.getContext(), true);
        });
    }

    @Override
    public void unbind() {

    }
}
