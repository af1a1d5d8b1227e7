/*
 * Binds the choose-plan screen: a skip button, a foreground overlay, two ChoosePlanView plan
 * cards, a progress bar and title and subtitle text, all under a ConstraintLayout root. Both
 * inflate overloads feed the inflated tree into bind. bind resolves the children in a fixed order
 * and either returns a fully populated binding or throws naming the first missing view. The root
 * is exposed twice, through getRoot and through choosePlanLayoutRoot.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.wwe.ui.chooseplan.ChoosePlanView;

public final class FragmentChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button choosePlanBtnSkip;

  @NonNull
  public final View choosePlanForeground;

  /**
   * This holds the same object as rootView, assigned in bind by casting the root rather than by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout choosePlanLayoutRoot;

  /**
   * The two plan cards are separate fields bound to distinct ids, choose_plan_plan1 and
   * choose_plan_plan2, and each must be present.
   */
  @NonNull
  public final ChoosePlanView choosePlanPlan1;

  @NonNull
  public final ChoosePlanView choosePlanPlan2;

  @NonNull
  public final ProgressBar choosePlanProgressbar;

  @NonNull
  public final TextView choosePlanTvSubtitle;

  @NonNull
  public final TextView choosePlanTvTitle;

  private FragmentChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button choosePlanBtnSkip, @NonNull View choosePlanForeground,
      @NonNull ConstraintLayout choosePlanLayoutRoot, @NonNull ChoosePlanView choosePlanPlan1,
      @NonNull ChoosePlanView choosePlanPlan2, @NonNull ProgressBar choosePlanProgressbar,
      @NonNull TextView choosePlanTvSubtitle, @NonNull TextView choosePlanTvTitle) {
    this.rootView = rootView;
    this.choosePlanBtnSkip = choosePlanBtnSkip;
    this.choosePlanForeground = choosePlanForeground;
    this.choosePlanLayoutRoot = choosePlanLayoutRoot;
    this.choosePlanPlan1 = choosePlanPlan1;
    this.choosePlanPlan2 = choosePlanPlan2;
    this.choosePlanProgressbar = choosePlanProgressbar;
    this.choosePlanTvSubtitle = choosePlanTvSubtitle;
    this.choosePlanTvTitle = choosePlanTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout parameters.
    // Attaching happens in the next step via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this block with id left at the resource just tried, and
    // that id drives the error message below.
    missingId: {
      id = R.id.choose_plan_btn_skip;
      Button choosePlanBtnSkip = rootView.findViewById(id);
      if (choosePlanBtnSkip == null) {
        break missingId;
      }

      id = R.id.choose_plan_foreground;
      // choosePlanForeground is typed as plain View, so any widget class carrying this id passes.
      View choosePlanForeground = rootView.findViewById(id);
      if (choosePlanForeground == null) {
        break missingId;
      }

      // The root cast happens after only two lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the plan cards, progress bar or texts are
      // checked, even if those are missing too.
      ConstraintLayout choosePlanLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.choose_plan_plan1;
      // findViewById casts generically to the declared type, so a view with this id that is not a
      // ChoosePlanView raises ClassCastException on assignment.
      ChoosePlanView choosePlanPlan1 = rootView.findViewById(id);
      if (choosePlanPlan1 == null) {
        break missingId;
      }

      id = R.id.choose_plan_plan2;
      ChoosePlanView choosePlanPlan2 = rootView.findViewById(id);
      if (choosePlanPlan2 == null) {
        break missingId;
      }

      id = R.id.choose_plan_progressbar;
      ProgressBar choosePlanProgressbar = rootView.findViewById(id);
      if (choosePlanProgressbar == null) {
        break missingId;
      }

      id = R.id.choose_plan_tv_subtitle;
      TextView choosePlanTvSubtitle = rootView.findViewById(id);
      if (choosePlanTvSubtitle == null) {
        break missingId;
      }

      id = R.id.choose_plan_tv_title;
      TextView choosePlanTvTitle = rootView.findViewById(id);
      if (choosePlanTvTitle == null) {
        break missingId;
      }

      // This repeats the cast already done for choosePlanLayoutRoot, so both fields end up
      // referring to one object.
      return new FragmentChoosePlanBinding((ConstraintLayout) rootView, choosePlanBtnSkip,
          choosePlanForeground, choosePlanLayoutRoot, choosePlanPlan1, choosePlanPlan2,
          choosePlanProgressbar, choosePlanTvSubtitle, choosePlanTvTitle);
    }
    // The message reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
