/*
 * Binds the item_player_setting layout, a LinearLayout root whose one required child is the
 * view_content RadioButton. Inflation flows through bind, which returns the holder or throws
 * naming view_content if it is missing.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ItemPlayerSettingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. No public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton viewContent;

  private ItemPlayerSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton viewContent) {
    this.rootView = rootView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving layout params to whoever adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Actual attachment is the separate addView below,
    // which throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_player_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one lookup, a break here can only mean view_content was not found.
    missingId: {
      id = R.id.view_content;
      RadioButton viewContent = rootView.findViewById(R.id.view_content);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast unchecked. A root that is not a LinearLayout throws ClassCastException.
      return new ItemPlayerSettingBinding((LinearLayout) rootView, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
