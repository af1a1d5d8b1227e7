/*
 * Binds the list_entry_view_holder_d3_ctx1 layout: a LinearLayout root with a title container, a
 * horizontal CustomRecycleView, and title and tag-line text views. The two inflate overloads build
 * the tree and pass it to bind. Bind looks up the title container first, then takes the root as
 * listEntryContainer, then resolves the remaining ids, throwing on the first that is missing. Its
 * fields match ListEntryViewHolderBinding plus one container, but here the root cast comes after
 * the first lookup.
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

public final class ListEntryViewHolderD3Ctx1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ctx1_title_container, unlike listEntryContainer, which is the root itself.
   */
  @NonNull
  public final LinearLayout ctx1TitleContainer;

  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  private ListEntryViewHolderD3Ctx1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ctx1TitleContainer, @NonNull LinearLayout listEntryContainer,
      @NonNull CustomRecycleView listViewHorizontal, @NonNull TextView txtListCustomTagLine,
      @NonNull TextView txtListTitle) {
    this.rootView = rootView;
    this.ctx1TitleContainer = ctx1TitleContainer;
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
  public static ListEntryViewHolderD3Ctx1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout_* attributes on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEntryViewHolderD3Ctx1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params; attachToRoot false defers the
    // add to the check below.
    View root = inflater.inflate(R.layout.list_entry_view_holder_d3_ctx1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEntryViewHolderD3Ctx1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out here with id naming the view that was not found.
    missingId: {
      id = R.id.ctx1_title_container;
      LinearLayout ctx1TitleContainer = rootView.findViewById(id);
      if (ctx1TitleContainer == null) {
        break missingId;
      }

      // The cast follows the first lookup, so a missing ctx1_title_container is reported before a
      // wrong root type would be.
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

      // rootView and listEntryContainer receive the same LinearLayout.
      return new ListEntryViewHolderD3Ctx1Binding((LinearLayout) rootView, ctx1TitleContainer,
          listEntryContainer, listViewHorizontal, txtListCustomTagLine, txtListTitle);
    }
    // Example: with no list_view_horizontal in the tree, id is R.id.list_view_horizontal and the
    // thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
