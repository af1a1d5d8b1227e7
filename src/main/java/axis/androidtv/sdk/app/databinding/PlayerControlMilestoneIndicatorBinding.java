/*
 * Binds the player_control_milestone_indicator layout, exposing a time text, a time icon, the
 * LinearLayout around them and the RelativeLayout root under the name
 * playerMilestoneIndicatorLayout. bind looks up milestone_indicator_time, then time_icon, then
 * time_text_layout. It stops at the first one that is absent and throws with that view's resource
 * name. Otherwise it returns a binding whose fields never change.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

/**
 * A view binding class for the player_control_milestone_indicator layout
 */
public final class PlayerControlMilestoneIndicatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView milestoneIndicatorTime;
    /**
     * Same instance as the private root view; bind assigns it by a cast, not by finding it by id.
     */
    @NonNull
    public final RelativeLayout playerMilestoneIndicatorLayout;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final LinearLayout timeTextLayout;

    private PlayerControlMilestoneIndicatorBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView milestoneIndicatorTime,
            @NonNull RelativeLayout playerMilestoneIndicatorLayout, @NonNull ImageView timeIcon,
            @NonNull LinearLayout timeTextLayout) {
        this.rootView = rootView;
        this.milestoneIndicatorTime = milestoneIndicatorTime;
        this.playerMilestoneIndicatorLayout = playerMilestoneIndicatorLayout;
        this.timeIcon = timeIcon;
        this.timeTextLayout = timeTextLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerControlMilestoneIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to give the root its layout params, and the root is attached afterwards
     * if requested; attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static PlayerControlMilestoneIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_control_milestone_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerControlMilestoneIndicatorBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the exception after the block names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.milestone_indicator_time;
            TextView milestoneIndicatorTime = rootView.findViewById(id);
            if (milestoneIndicatorTime == null) {
                break missingId;
            }

            // This cast sits between lookups: a non-RelativeLayout root with
            // milestone_indicator_time present throws ClassCastException before time_icon is
            // checked.
            RelativeLayout playerMilestoneIndicatorLayout = (RelativeLayout) rootView;

            id = R.id.time_icon;
            ImageView timeIcon = rootView.findViewById(id);
            if (timeIcon == null) {
                break missingId;
            }

            id = R.id.time_text_layout;
            LinearLayout timeTextLayout = rootView.findViewById(id);
            if (timeTextLayout == null) {
                break missingId;
            }

            return new PlayerControlMilestoneIndicatorBinding((RelativeLayout) rootView,
                    milestoneIndicatorTime, playerMilestoneIndicatorLayout, timeIcon,
                    timeTextLayout);
        }
        // Reached only through a break; for example, if time_icon is missing, id still holds
        // R.id.time_icon and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
