/*
 * Shows the create-profile tile in a profile list. ButterKnife fills its two text views when the
 * holder is built. bind then attaches a click listener that passes the given model back to the
 * caller, and a focus listener that switches the initials circle and name colour between focused
 * and unfocused looks. bind sets no text on either view.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action1;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CreateProfileViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.profile_name_initials)
    TextView txtNameInitials;

    @BindView(R.id.profile_name)
    TextView txtFullName;

    public CreateProfileViewHolder(View itemView) {
        super(itemView);
        // This must run before bind, because the focus listener writes to txtNameInitials and
        // txtFullName, which stay null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ProfileUiModel profileUiModel,
                     final Action1<ProfileUiModel> itemClickListener) {
        // Each call replaces the previous listeners, so a recycled holder reports only the model
        // from its latest bind.
        itemView.setOnClickListener(view -> itemClickListener.call(profileUiModel));
        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            // When focused, the name turns white and the circle uses the focus background. When
            // unfocused, the name uses button_normal_color and the circle uses the no-focus
            // background. Nothing sets either look before the first focus change.
            if (hasFocus) {
                Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.profile_circle_focus_bg);
                txtNameInitials.setBackground(drawable);
                txtFullName.setTextColor(view.getContext().getResources().getColor(R.color.white));
            } else {
                Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.profile_circle_no_focus_bg);
                txtNameInitials.setBackground(drawable);
                txtFullName.setTextColor(view.getContext().getResources().getColor(R.color.button_normal_color));
            }
        });
    }
}
