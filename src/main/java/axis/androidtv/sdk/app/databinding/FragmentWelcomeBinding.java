/*
 * Builds typed references to the welcome screen's views: inflate creates the view tree from the
 * fragment_welcome layout and passes it to bind, which finds each required child by id and stores
 * it in final fields. Callers then use the buttons, texts and logo through those fields and the
 * tree through getRoot. Binding throws as soon as one required id cannot be found.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final Button btnExplore;

  @NonNull
  public final Button btnSignIn;

  /**
   * Not a child looked up by id but the root view itself, so rootLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wweLogo;

  private FragmentWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnExplore,
      @NonNull Button btnSignIn, @NonNull RelativeLayout rootLayout2, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull ImageView wweLogo) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.btnSignIn = btnSignIn;
    this.rootLayout = rootLayout2;
    this.subtitle = subtitle;
    this.title = title;
    this.wweLogo = wweLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type to build LayoutParams from the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups stop at the first null, so id holds the missing view's id; e.g. if btn_explore is
    // found but btn_sign_in is not, the message names btn_sign_in.
    missingId: {
      id = R.id.btn_explore;
      Button btnExplore = rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootLayout2 = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wwe_logo;
      ImageView wweLogo = rootView.findViewById(id);
      if (wweLogo == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((RelativeLayout) rootView, btnExplore, btnSignIn,
          rootLayout2, subtitle, title, wweLogo);
    }
    // Turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
