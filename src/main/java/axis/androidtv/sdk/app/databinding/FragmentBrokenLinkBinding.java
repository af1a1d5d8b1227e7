/*
 * Resolves the three children of the broken-link layout, a button, a message and a title, into
 * final fields behind a LinearLayout root. Inflation and binding are split so that a tree inflated
 * elsewhere can be bound too. Both inflate overloads delegate to bind, which throws on the first
 * required child it cannot find.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;

public final class FragmentBrokenLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentBrokenLinkBtn;

  @NonNull
  public final TextView fragmentBrokenLinkMessage;

  @NonNull
  public final TextView fragmentBrokenLinkTitle;

  private FragmentBrokenLinkBinding(@NonNull LinearLayout rootView, @NonNull Button fragmentBrokenLinkBtn,
      @NonNull TextView fragmentBrokenLinkMessage, @NonNull TextView fragmentBrokenLinkTitle) {
    this.rootView = rootView;
    this.fragmentBrokenLinkBtn = fragmentBrokenLinkBtn;
    this.fragmentBrokenLinkMessage = fragmentBrokenLinkMessage;
    this.fragmentBrokenLinkTitle = fragmentBrokenLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokenLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokenLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root correct layout parameters without
    // adding it. The explicit addView then attaches it only when requested, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_broken_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokenLinkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups run in a fixed order, and the first miss breaks out with id still holding that
    // resource. If both the button and the title were missing, only fragment_broken_link_btn is
    // named.
    missingId: {
      id = R.id.fragment_broken_link_btn;
      Button fragmentBrokenLinkBtn = rootView.findViewById(id);
      if (fragmentBrokenLinkBtn == null) {
        break missingId;
      }

      id = R.id.fragment_broken_link_message;
      TextView fragmentBrokenLinkMessage = rootView.findViewById(id);
      if (fragmentBrokenLinkMessage == null) {
        break missingId;
      }

      id = R.id.fragment_broken_link_title;
      TextView fragmentBrokenLinkTitle = rootView.findViewById(id);
      if (fragmentBrokenLinkTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child is found, and a root of another
      // type would throw ClassCastException here.
      return new FragmentBrokenLinkBinding((LinearLayout) rootView, fragmentBrokenLinkBtn,
          fragmentBrokenLinkMessage, fragmentBrokenLinkTitle);
    }
    // The message is built from the resource name of the missing id, not its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
