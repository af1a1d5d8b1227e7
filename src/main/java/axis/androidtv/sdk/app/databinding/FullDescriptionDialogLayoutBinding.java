/*
 * Binds the full description dialog layout: inflate builds the tree from
 * full_description_dialog_layout and bind resolves seven required children by id into final
 * fields. All of them, including dialogLayout, are searched for under the root rather than taken
 * from the root itself. The root stays reachable only through getRoot. A missing child makes bind
 * throw with that child's resource name.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.wwe.ui.widget.ObservableScrollView;

public final class FullDescriptionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final View line;

  /**
   * A project widget type; bind assigns it straight from findViewById, so the view at that id must
   * be this class or a subclass.
   */
  @NonNull
  public final ObservableScrollView scrollviewContent;

  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final View viewBottomGradient;

  @NonNull
  public final View viewTopGradient;

  private FullDescriptionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogLayout, @NonNull View line,
      @NonNull ObservableScrollView scrollviewContent, @NonNull TextView textviewContent,
      @NonNull TextView textviewTitle, @NonNull View viewBottomGradient,
      @NonNull View viewTopGradient) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.line = line;
    this.scrollviewContent = scrollviewContent;
    this.textviewContent = textviewContent;
    this.textviewTitle = textviewTitle;
    this.viewBottomGradient = viewBottomGradient;
    this.viewTopGradient = viewTopGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDescriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullDescriptionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets parent-suited LayoutParams; the view is added
    // later only if attachToParent is set.
    View root = inflater.inflate(R.layout.full_description_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullDescriptionDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id is assigned before every break, which is why it can be read after the block without an
    // initial value.
    missingId: {
      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollview_content;
      // findViewById infers its type from the variable, so a view of another class at this id
      // throws ClassCastException here rather than returning null.
      ObservableScrollView scrollviewContent = rootView.findViewById(id);
      if (scrollviewContent == null) {
        break missingId;
      }

      id = R.id.textview_content;
      TextView textviewContent = rootView.findViewById(id);
      if (textviewContent == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = rootView.findViewById(id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_gradient;
      View viewBottomGradient = rootView.findViewById(id);
      if (viewBottomGradient == null) {
        break missingId;
      }

      id = R.id.view_top_gradient;
      View viewTopGradient = rootView.findViewById(id);
      if (viewTopGradient == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root fails after all seven lookups
      // have passed.
      return new FullDescriptionDialogLayoutBinding((RelativeLayout) rootView, dialogLayout, line,
          scrollviewContent, textviewContent, textviewTitle, viewBottomGradient, viewTopGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
