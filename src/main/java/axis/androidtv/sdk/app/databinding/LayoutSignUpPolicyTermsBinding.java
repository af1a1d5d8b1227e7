/*
 * Binds the layout_sign_up_policy_terms layout, whose root is the app's CustomRelativeLayout, to
 * typed fields. These are a divider view, a progress bar, a scroll view and two text views. bind
 * looks each one up by id in declaration order and stops at the first absent one. inflate only
 * produces the tree, optionally attaches it, and delegates to bind.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

public final class LayoutSignUpPolicyTermsBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  /**
   * Typed as plain View, so any view type with id line passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ScrollView scrollviewContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutSignUpPolicyTermsBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull View line, @NonNull ProgressBar progressbar,
      @NonNull ScrollView scrollviewContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.progressbar = progressbar;
    this.scrollviewContent = scrollviewContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignUpPolicyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignUpPolicyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_sign_up_policy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignUpPolicyTermsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the error path after this block, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // scrollview_content and tv_content are each searched from the root, so bind does not check
      // that the text view sits inside the scroll view.
      id = R.id.scrollview_content;
      ScrollView scrollviewContent = rootView.findViewById(id);
      if (scrollviewContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to CustomRelativeLayout comes only after every lookup passes; a root of
      // another type throws ClassCastException here.
      return new LayoutSignUpPolicyTermsBinding((CustomRelativeLayout) rootView, line, progressbar,
          scrollviewContent, tvContent, tvTitle);
    }
    // id holds the id of the lookup that failed, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
