/*
 * Shows one existing profile as a tile: its initials, its name cut to seven characters, a lock
 * icon when the profile is locked, and an initials circle tinted with the profile's own colour.
 * The holder keeps the layout's original circle background as a ConstantState, so each bind starts
 * from an untouched copy. On each focus change it swaps in the focus or no-focus circle and
 * recolours it the same way. A click hands the model to the caller's listener, and the first
 * profile asks for focus as soon as it is bound.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.account.model.ProfileUiModel;

import butterknife.BindView;
import butterknife.ButterKnife;

public class EditProfileViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the length limit passed to StringUtils.subStringWithEllipsis when shortening the
     * full name for display.
     */
    private static final int MAX_PROFILE_NAME_LENGTH = 7;
    @BindView(R.id.profile_name_initials)
    TextView txtNameInitials;
    @BindView(R.id.profile_name)
    TextView txtFullName;
    @BindView(R.id.img_profile_lock)
    ImageView imgProfileLock;
    /**
     * Captured once in the constructor, after binding, so that every later bind can make a fresh
     * drawable from the unmodified background.
     */
    private final Drawable.ConstantState initialsBackgroundState;

    public EditProfileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The layout must give txtNameInitials a background, and it must be a GradientDrawable,
        // because setDrawableColor later casts copies of it. A missing background would throw
        // here.
        initialsBackgroundState = txtNameInitials.getBackground().getConstantState();
    }

    public void bindListEntry(ProfileUiModel profileUiModel,
                              final Action1<ProfileUiModel> onProfileItemClickListener) {
        UiUtils.setTextWithVisibility(txtNameInitials, profileUiModel.getInitials());
        UiUtils.setTextWithVisibility(txtFullName,
                StringUtils.subStringWithEllipsis(profileUiModel.getFullName(), MAX_PROFILE_NAME_LENGTH));

        imgProfileLock.setVisibility(profileUiModel.isLocked() ? View.VISIBLE : View.GONE);

        // Recolours a fresh copy of the layout's own initials background so the profile colour
        // shows before any focus change.
        txtNameInitials.setBackground(setDrawableColor(profileUiModel, initialsBackgroundState.newDrawable()));

        // The tag holds the full, untruncated name, even though the displayed text may be
        // shortened.
        itemView.setTag(profileUiModel.getFullName());
        itemView.setOnClickListener(view -> onProfileItemClickListener.call(profileUiModel));

        itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.profile_circle_focus_bg);
                txtNameInitials.setBackground(setDrawableColor(profileUiModel, drawable));
                txtFullName.setTextColor(view.getContext().getResources().getColor(R.color.white));
            } else {
                Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.profile_circle_no_focus_bg);
                txtNameInitials.setBackground(setDrawableColor(profileUiModel, drawable));
                txtFullName.setTextColor(view.getContext().getResources().getColor(R.color.button_normal_color));
            }
        });

        // Requesting focus here can fire the focus listener set just above, so the first tile
        // shows its focused circle and white name straight away.
        if (profileUiModel.getIsFirstOne()) {
            itemView.requestFocus();
        }
    }

    /**
     * The cast requires every background passed in to be a GradientDrawable; anything else throws
     * ClassCastException. mutate keeps the colour change off the state shared with other drawables
     * from the same resource, so tinting one tile does not tint others. When StringUtils.isNull
     * reports the colour missing, the drawable keeps its own fill. A string such as "#FF0000"
     * parses, while one Color.parseColor cannot read throws IllegalArgumentException.
     */
    private Drawable setDrawableColor(ProfileUiModel profileUiModel, Drawable background) {
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        gradientDrawable.mutate();
        if (!StringUtils.isNull(profileUiModel.getColor()))
            gradientDrawable.setColor(Color.parseColor(profileUiModel.getColor()));
        return gradientDrawable;
    }
}
