/*
 * Binds the force update layout, a LinearLayout holding a title and a message TextView. Both
 * inflate overloads pass through bind, which requires the message ID and then the title ID. It
 * throws a NullPointerException naming the first one it cannot find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class ForceUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private ForceUpdateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflated root rather than parent is what gets bound. When
    // attachToParent is true, the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.force_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // message is looked up before title, so if both are missing the error names message.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ForceUpdateLayoutBinding((LinearLayout) rootView, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
