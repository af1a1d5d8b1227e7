/*
 * Binds the side_menu_list_item layout, a LinearLayout root with one text view, menu_item_txt.
 * Both inflate overloads finish in bind, which returns the binding when that text view is found
 * and otherwise throws naming its ID.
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

public final class SideMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemTxt;

  private SideMenuListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItemTxt) {
    this.rootView = rootView;
    this.menuItemTxt = menuItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is attached by addView afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.side_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_item_txt;
      TextView menuItemTxt = rootView.findViewById(id);
      if (menuItemTxt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SideMenuListItemBinding((LinearLayout) rootView, menuItemTxt);
    }
    // The single break leaves id as menu_item_txt, whose full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
