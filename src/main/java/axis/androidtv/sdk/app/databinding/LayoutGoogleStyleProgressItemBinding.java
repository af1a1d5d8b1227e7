/*
 * Binds a progress row's content frame, title text and progress bar to typed fields, with a
 * ConstraintLayout as the root. Callers inflate through the inflate methods, which both end in
 * bind, or call bind on an existing root. bind checks the three ids in field order and throws
 * naming the first one missing. A binding it returns therefore has every field non-null and each
 * view of the declared type.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class LayoutGoogleStyleProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout guidedactionsItemContent;

  @NonNull
  public final TextView guidedactionsItemTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Reached only from bind, which runs after every lookup has succeeded, so none of these
   * arguments is null.
   */
  private LayoutGoogleStyleProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout guidedactionsItemContent, @NonNull TextView guidedactionsItemTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.guidedactionsItemContent = guidedactionsItemContent;
    this.guidedactionsItemTitle = guidedactionsItemTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleStyleProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller then has to add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleStyleProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand below, so inflate returns the layout root
    // rather than the parent. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_google_style_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleStyleProgressItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guidedactions_item_content;
      // findViewById also matches the root itself and searches its descendants. The assignment
      // casts the result, so a view with this id but another class throws ClassCastException
      // rather than returning null.
      FrameLayout guidedactionsItemContent = rootView.findViewById(id);
      if (guidedactionsItemContent == null) {
        break missingId;
      }

      id = R.id.guidedactions_item_title;
      TextView guidedactionsItemTitle = rootView.findViewById(id);
      if (guidedactionsItemTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new LayoutGoogleStyleProgressItemBinding((ConstraintLayout) rootView,
          guidedactionsItemContent, guidedactionsItemTitle, progressBar);
    }
    // id holds whichever lookup broke out. If progress_bar is the only one missing, the first two
    // checks pass and the message reports progress_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
