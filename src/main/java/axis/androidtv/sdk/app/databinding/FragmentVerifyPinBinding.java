/*
 * Binds the PIN verification layout to its back and done buttons, content container, forgotten-PIN
 * text, progress bar, PIN edit field, four numbered PIN text views, title, and the root itself as
 * rootLayout. inflate creates the tree from R.layout.fragment_verify_pin and passes it to bind,
 * which finds each view by ID in field order. The private constructor then stores them all, and
 * getRoot returns the RelativeLayout root. Every field is final and set once.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.wwe.ui.widget.CustomEditText;

public final class FragmentVerifyPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView forgetPinTextView;

  @NonNull
  public final ProgressBar loadProgressBar;

  /**
   * The only field typed as CustomEditText; bind's lookup for pin_edit_text fails with
   * ClassCastException if the view there is another type.
   */
  @NonNull
  public final CustomEditText pinEditText;

  /**
   * The numbered fields pinEditText1 to pinEditText4 are TextViews, distinct from pinEditText, and
   * each is checked as a separate required view.
   */
  @NonNull
  public final TextView pinEditText1;

  @NonNull
  public final TextView pinEditText2;

  @NonNull
  public final TextView pinEditText3;

  @NonNull
  public final TextView pinEditText4;

  @NonNull
  public final TextView pinTitle;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Takes views already checked by bind; it does no null checks of its own.
   */
  private FragmentVerifyPinBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
      @NonNull LinearLayout contentContainer, @NonNull Button doneButton,
      @NonNull TextView forgetPinTextView, @NonNull ProgressBar loadProgressBar,
      @NonNull CustomEditText pinEditText, @NonNull TextView pinEditText1,
      @NonNull TextView pinEditText2, @NonNull TextView pinEditText3,
      @NonNull TextView pinEditText4, @NonNull TextView pinTitle,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentContainer = contentContainer;
    this.doneButton = doneButton;
    this.forgetPinTextView = forgetPinTextView;
    this.loadProgressBar = loadProgressBar;
    this.pinEditText = pinEditText;
    this.pinEditText1 = pinEditText1;
    this.pinEditText2 = pinEditText2;
    this.pinEditText3 = pinEditText3;
    this.pinEditText4 = pinEditText4;
    this.pinTitle = pinTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the manual addView attaches when requested and
    // throws a NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.fragment_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPinBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and the first to return null stores its ID and breaks
    // out, so only that view is named even if others are absent too.
    missingId: {
      Button backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }

      LinearLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        id = R.id.content_container;
        break missingId;
      }

      Button doneButton = rootView.findViewById(R.id.done_button);
      if (doneButton == null) {
        id = R.id.done_button;
        break missingId;
      }

      TextView forgetPinTextView = rootView.findViewById(R.id.forget_pin_text_view);
      if (forgetPinTextView == null) {
        id = R.id.forget_pin_text_view;
        break missingId;
      }

      ProgressBar loadProgressBar = rootView.findViewById(R.id.load_progress_bar);
      if (loadProgressBar == null) {
        id = R.id.load_progress_bar;
        break missingId;
      }

      CustomEditText pinEditText = rootView.findViewById(R.id.pin_edit_text);
      if (pinEditText == null) {
        id = R.id.pin_edit_text;
        break missingId;
      }

      // The four numbered views are checked in order 1 to 4, so if pin_edit_text_2 and
      // pin_edit_text_4 were both absent, only pin_edit_text_2 would be reported.
      TextView pinEditText1 = rootView.findViewById(R.id.pin_edit_text_1);
      if (pinEditText1 == null) {
        id = R.id.pin_edit_text_1;
        break missingId;
      }

      TextView pinEditText2 = rootView.findViewById(R.id.pin_edit_text_2);
      if (pinEditText2 == null) {
        id = R.id.pin_edit_text_2;
        break missingId;
      }

      TextView pinEditText3 = rootView.findViewById(R.id.pin_edit_text_3);
      if (pinEditText3 == null) {
        id = R.id.pin_edit_text_3;
        break missingId;
      }

      TextView pinEditText4 = rootView.findViewById(R.id.pin_edit_text_4);
      if (pinEditText4 == null) {
        id = R.id.pin_edit_text_4;
        break missingId;
      }

      TextView pinTitle = rootView.findViewById(R.id.pin_title);
      if (pinTitle == null) {
        id = R.id.pin_title;
        break missingId;
      }

      // The root is cast rather than found by ID, so it is never reported missing; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentVerifyPinBinding((RelativeLayout) rootView, backButton, contentContainer,
          doneButton, forgetPinTextView, loadProgressBar, pinEditText, pinEditText1, pinEditText2,
          pinEditText3, pinEditText4, pinTitle, rootLayout);
    }
    // Example: if only forget_pin_text_view is absent, id holds that ID and getResourceName gives
    // the package:type/entry name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
