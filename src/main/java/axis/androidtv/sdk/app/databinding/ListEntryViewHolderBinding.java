/*
 * Binds the list_entry_view_holder layout, a LinearLayout holding a horizontal CustomRecycleView
 * and two text views for the list title and custom tag line. The inflate overloads build the tree
 * and pass it to bind. Bind resolves the child ids in order and throws, naming the first one
 * missing. The root is exposed twice, through getRoot and as listEntryContainer.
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
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class ListEntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private ListEntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done separately and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout listEntryContainer = (LinearLayout) rootView;

      id = R.id.list_view_horizontal;
      CustomRecycleView listViewHorizontal = rootView.findViewById(id);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.txt_list_custom_tag_line;
      TextView txtListCustomTagLine = rootView.findViewById(id);
      if (txtListCustomTagLine == null) {
        break missingId;
      }

      id = R.id.txt_list_title;
      TextView txtListTitle = rootView.findViewById(id);
      if (txtListTitle == null) {
        break missingId;
      }

      return new ListEntryViewHolderBinding((LinearLayout) rootView, listEntryContainer,
          listViewHorizontal, txtListCustomTagLine, txtListTitle);
    }
    // Reached only through a break, so id always holds the failed lookup's id here; for example, a
    // missing txt_list_title gives a message ending in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
