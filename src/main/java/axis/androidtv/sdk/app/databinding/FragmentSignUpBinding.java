/*
 * Binds the fragment_sign_up layout, a ConstraintLayout tree, to eighteen typed views: ten
 * TextViews, two EditTexts, a Button, a CheckBox, two ConstraintLayouts, a FrameLayout and a
 * ProgressBar. inflate turns the layout into views and hands the root to bind. bind resolves each
 * id in the order of the fields and constructs the binding only once all eighteen are found. The
 * first absent id stops the lookups with a NullPointerException that names it, so ids after it are
 * never searched for.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view bind was given, while the two public
   * ConstraintLayout fields are found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyHaveAccount;

  @NonNull
  public final TextView fragmentSignUpAnd;

  @NonNull
  public final Button fragmentSignUpBtnCreateAccount;

  /**
   * Typed as TextView although its name ends in Btn, so the layout may use any TextView subclass
   * here and callers get TextView methods without a cast.
   */
  @NonNull
  public final TextView fragmentSignUpBtnShow;

  /**
   * This is a ConstraintLayout, while fragmentSignUpConsentCheckbox below is the CheckBox. The two
   * names differ only by the box suffix, so match the field to the type a call needs.
   */
  @NonNull
  public final ConstraintLayout fragmentSignUpConsentCheck;

  @NonNull
  public final CheckBox fragmentSignUpConsentCheckbox;

  @NonNull
  public final TextView fragmentSignUpConsentText;

  /**
   * Email and password are plain EditText references; this class only holds them and reads no text
   * itself.
   */
  @NonNull
  public final EditText fragmentSignUpEmail;

  @NonNull
  public final FrameLayout fragmentSignUpLayoutPolicyTerms;

  @NonNull
  public final ConstraintLayout fragmentSignUpLayoutSignUp;

  @NonNull
  public final EditText fragmentSignUpPassword;

  @NonNull
  public final ProgressBar fragmentSignUpProgressbar;

  @NonNull
  public final TextView fragmentSignUpTvDesc;

  @NonNull
  public final TextView fragmentSignUpTvPolicy;

  @NonNull
  public final TextView fragmentSignUpTvSubtitle;

  @NonNull
  public final TextView fragmentSignUpTvTerms;

  @NonNull
  public final TextView fragmentSignUpTvTitle;

  @NonNull
  public final TextView signInLink;

  /**
   * Private, so an instance comes only from bind, which guarantees every argument is non-null.
   * Parameters follow the field order.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyHaveAccount, @NonNull TextView fragmentSignUpAnd,
      @NonNull Button fragmentSignUpBtnCreateAccount, @NonNull TextView fragmentSignUpBtnShow,
      @NonNull ConstraintLayout fragmentSignUpConsentCheck,
      @NonNull CheckBox fragmentSignUpConsentCheckbox, @NonNull TextView fragmentSignUpConsentText,
      @NonNull EditText fragmentSignUpEmail, @NonNull FrameLayout fragmentSignUpLayoutPolicyTerms,
      @NonNull ConstraintLayout fragmentSignUpLayoutSignUp,
      @NonNull EditText fragmentSignUpPassword, @NonNull ProgressBar fragmentSignUpProgressbar,
      @NonNull TextView fragmentSignUpTvDesc, @NonNull TextView fragmentSignUpTvPolicy,
      @NonNull TextView fragmentSignUpTvSubtitle, @NonNull TextView fragmentSignUpTvTerms,
      @NonNull TextView fragmentSignUpTvTitle, @NonNull TextView signInLink) {
    this.rootView = rootView;
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.fragmentSignUpAnd = fragmentSignUpAnd;
    this.fragmentSignUpBtnCreateAccount = fragmentSignUpBtnCreateAccount;
    this.fragmentSignUpBtnShow = fragmentSignUpBtnShow;
    this.fragmentSignUpConsentCheck = fragmentSignUpConsentCheck;
    this.fragmentSignUpConsentCheckbox = fragmentSignUpConsentCheckbox;
    this.fragmentSignUpConsentText = fragmentSignUpConsentText;
    this.fragmentSignUpEmail = fragmentSignUpEmail;
    this.fragmentSignUpLayoutPolicyTerms = fragmentSignUpLayoutPolicyTerms;
    this.fragmentSignUpLayoutSignUp = fragmentSignUpLayoutSignUp;
    this.fragmentSignUpPassword = fragmentSignUpPassword;
    this.fragmentSignUpProgressbar = fragmentSignUpProgressbar;
    this.fragmentSignUpTvDesc = fragmentSignUpTvDesc;
    this.fragmentSignUpTvPolicy = fragmentSignUpTvPolicy;
    this.fragmentSignUpTvSubtitle = fragmentSignUpTvSubtitle;
    this.fragmentSignUpTvTerms = fragmentSignUpTvTerms;
    this.fragmentSignUpTvTitle = fragmentSignUpTvTitle;
    this.signInLink = signInLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says; the parent only shapes layout params, and
    // attaching needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Ids are resolved in this sequence. If both fragment_sign_up_email and sign_in_link are
      // missing, only fragment_sign_up_email is reported because the break happens there first.
      id = R.id.already_have_account;
      TextView alreadyHaveAccount = rootView.findViewById(id);
      if (alreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_and;
      TextView fragmentSignUpAnd = rootView.findViewById(id);
      if (fragmentSignUpAnd == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_btn_create_account;
      // findViewById infers its return type from this variable, so a view with this id that is not
      // a Button throws ClassCastException here instead of the missing-view error.
      Button fragmentSignUpBtnCreateAccount = rootView.findViewById(id);
      if (fragmentSignUpBtnCreateAccount == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_btn_show;
      TextView fragmentSignUpBtnShow = rootView.findViewById(id);
      if (fragmentSignUpBtnShow == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_consent_check;
      ConstraintLayout fragmentSignUpConsentCheck = rootView.findViewById(id);
      if (fragmentSignUpConsentCheck == null) {
        break missingId;
      }

      // Checked right after the consent ConstraintLayout; both must be present for the binding to
      // exist.
      id = R.id.fragment_sign_up_consent_checkbox;
      CheckBox fragmentSignUpConsentCheckbox = rootView.findViewById(id);
      if (fragmentSignUpConsentCheckbox == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_consent_text;
      TextView fragmentSignUpConsentText = rootView.findViewById(id);
      if (fragmentSignUpConsentText == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_email;
      EditText fragmentSignUpEmail = rootView.findViewById(id);
      if (fragmentSignUpEmail == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_layout_policy_terms;
      FrameLayout fragmentSignUpLayoutPolicyTerms = rootView.findViewById(id);
      if (fragmentSignUpLayoutPolicyTerms == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_layout_sign_up;
      ConstraintLayout fragmentSignUpLayoutSignUp = rootView.findViewById(id);
      if (fragmentSignUpLayoutSignUp == null) {
        break missingId;
      }

      // The password field is looked up separately from the email field, so either one missing
      // stops binding on its own.
      id = R.id.fragment_sign_up_password;
      EditText fragmentSignUpPassword = rootView.findViewById(id);
      if (fragmentSignUpPassword == null) {
        break missingId;
      }

      // A ProgressBar is required too, even though it is not an input; without it no binding is
      // produced.
      id = R.id.fragment_sign_up_progressbar;
      ProgressBar fragmentSignUpProgressbar = rootView.findViewById(id);
      if (fragmentSignUpProgressbar == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_tv_desc;
      TextView fragmentSignUpTvDesc = rootView.findViewById(id);
      if (fragmentSignUpTvDesc == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_tv_policy;
      TextView fragmentSignUpTvPolicy = rootView.findViewById(id);
      if (fragmentSignUpTvPolicy == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_tv_subtitle;
      TextView fragmentSignUpTvSubtitle = rootView.findViewById(id);
      if (fragmentSignUpTvSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_tv_terms;
      TextView fragmentSignUpTvTerms = rootView.findViewById(id);
      if (fragmentSignUpTvTerms == null) {
        break missingId;
      }

      id = R.id.fragment_sign_up_tv_title;
      TextView fragmentSignUpTvTitle = rootView.findViewById(id);
      if (fragmentSignUpTvTitle == null) {
        break missingId;
      }

      id = R.id.sign_in_link;
      TextView signInLink = rootView.findViewById(id);
      if (signInLink == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type. The argument order must match
      // the constructor's parameters, and because ten share the type TextView, a swapped pair
      // would still compile but bind the wrong views.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, alreadyHaveAccount,
          fragmentSignUpAnd, fragmentSignUpBtnCreateAccount, fragmentSignUpBtnShow,
          fragmentSignUpConsentCheck, fragmentSignUpConsentCheckbox, fragmentSignUpConsentText,
          fragmentSignUpEmail, fragmentSignUpLayoutPolicyTerms, fragmentSignUpLayoutSignUp,
          fragmentSignUpPassword, fragmentSignUpProgressbar, fragmentSignUpTvDesc,
          fragmentSignUpTvPolicy, fragmentSignUpTvSubtitle, fragmentSignUpTvTerms,
          fragmentSignUpTvTitle, signInLink);
    }
    // Example: a missing password field gives a message ending in id/fragment_sign_up_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
