/*
 * Binds the about screen layout, whose ConstraintLayout root holds informational text views, a
 * divider and several action buttons. inflate builds the tree unattached, optionally adds it to a
 * parent, and then calls bind. bind looks up all eleven IDs in a fixed order and throws a
 * NullPointerException naming the first missing one. Once an instance exists every public field is
 * non-null, so callers can attach listeners without null checks.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View aboutDividerTitle;

  @NonNull
  public final TextView aboutEnvironment;

  @NonNull
  public final TextView aboutLocationInfo;

  @NonNull
  public final Button aboutPolicy;

  @NonNull
  public final Button aboutStyleGuide;

  @NonNull
  public final Button aboutTerms;

  @NonNull
  public final Button aboutThrowCrashButton;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final Button btnDeleteUserToken;

  @NonNull
  public final Button btnResetAuthToken;

  /**
   * Private, so instances only come from bind after all eleven lookups have passed.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull View aboutDividerTitle,
      @NonNull TextView aboutEnvironment, @NonNull TextView aboutLocationInfo,
      @NonNull Button aboutPolicy, @NonNull Button aboutStyleGuide, @NonNull Button aboutTerms,
      @NonNull Button aboutThrowCrashButton, @NonNull TextView aboutTitle,
      @NonNull TextView aboutVersion, @NonNull Button btnDeleteUserToken,
      @NonNull Button btnResetAuthToken) {
    this.rootView = rootView;
    this.aboutDividerTitle = aboutDividerTitle;
    this.aboutEnvironment = aboutEnvironment;
    this.aboutLocationInfo = aboutLocationInfo;
    this.aboutPolicy = aboutPolicy;
    this.aboutStyleGuide = aboutStyleGuide;
    this.aboutTerms = aboutTerms;
    this.aboutThrowCrashButton = aboutThrowCrashButton;
    this.aboutTitle = aboutTitle;
    this.aboutVersion = aboutVersion;
    this.btnDeleteUserToken = btnDeleteUserToken;
    this.btnResetAuthToken = btnResetAuthToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root rather than parent. parent
    // only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout that contains all eleven IDs. Each lookup is typed
   * by its local, so a view of another class under one of these IDs throws ClassCastException.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error path after the block can report it.
    int id;
    missingId: {
      id = R.id.about_divider_title;
      View aboutDividerTitle = rootView.findViewById(id);
      if (aboutDividerTitle == null) {
        break missingId;
      }

      id = R.id.about_environment;
      TextView aboutEnvironment = rootView.findViewById(id);
      if (aboutEnvironment == null) {
        break missingId;
      }

      id = R.id.about_location_info;
      TextView aboutLocationInfo = rootView.findViewById(id);
      if (aboutLocationInfo == null) {
        break missingId;
      }

      id = R.id.about_policy;
      Button aboutPolicy = rootView.findViewById(id);
      if (aboutPolicy == null) {
        break missingId;
      }

      id = R.id.about_style_guide;
      Button aboutStyleGuide = rootView.findViewById(id);
      if (aboutStyleGuide == null) {
        break missingId;
      }

      id = R.id.about_terms;
      Button aboutTerms = rootView.findViewById(id);
      if (aboutTerms == null) {
        break missingId;
      }

      id = R.id.about_throw_crash_button;
      Button aboutThrowCrashButton = rootView.findViewById(id);
      if (aboutThrowCrashButton == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = rootView.findViewById(id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.about_version;
      TextView aboutVersion = rootView.findViewById(id);
      if (aboutVersion == null) {
        break missingId;
      }

      // This ID and the next are camelCase, unlike the snake_case IDs above, so the layout must
      // declare them with exactly this spelling.
      id = R.id.btnDeleteUserToken;
      Button btnDeleteUserToken = rootView.findViewById(id);
      if (btnDeleteUserToken == null) {
        break missingId;
      }

      id = R.id.btnResetAuthToken;
      Button btnResetAuthToken = rootView.findViewById(id);
      if (btnResetAuthToken == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast last.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutDividerTitle,
          aboutEnvironment, aboutLocationInfo, aboutPolicy, aboutStyleGuide, aboutTerms,
          aboutThrowCrashButton, aboutTitle, aboutVersion, btnDeleteUserToken, btnResetAuthToken);
    }
    // If, say, about_version is missing, the eight lookups before it succeed and the message names
    // about_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
