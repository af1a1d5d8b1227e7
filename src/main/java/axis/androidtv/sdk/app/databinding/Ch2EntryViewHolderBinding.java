/*
 * Binds the ch2_entry_view_holder row, a LinearLayout root with a horizontal CustomRecycleView,
 * title and tag-line texts, and a no-schedule text inside a FrameLayout container. inflate creates
 * the view and calls bind, which looks up each child in order and throws, naming the first missing
 * ID. The root doubles as the list entry container, so the root and listEntryContainer refer to
 * the same view.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

public final class Ch2EntryViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout listEntryContainer;

  @NonNull
  public final CustomRecycleView listViewHorizontal;

  @NonNull
  public final TextView txtListCustomTagLine;

  @NonNull
  public final TextView txtListTitle;

  @NonNull
  public final TextView txtNoSchedule;

  /**
   * Looked up separately from txtNoSchedule, so both the message and the FrameLayout around it
   * must be present in the layout.
   */
  @NonNull
  public final FrameLayout txtNoScheduleContainer;

  private Ch2EntryViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listEntryContainer, @NonNull CustomRecycleView listViewHorizontal,
      @NonNull TextView txtListCustomTagLine, @NonNull TextView txtListTitle,
      @NonNull TextView txtNoSchedule, @NonNull FrameLayout txtNoScheduleContainer) {
    this.rootView = rootView;
    this.listEntryContainer = listEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.txtListCustomTagLine = txtListCustomTagLine;
    this.txtListTitle = txtListTitle;
    this.txtNoSchedule = txtNoSchedule;
    this.txtNoScheduleContainer = txtNoScheduleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.ch2_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ch2EntryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported; rootView2 is later passed as
      // listEntryContainer.
      LinearLayout rootView2 = (LinearLayout) rootView;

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

      id = R.id.txt_no_schedule;
      TextView txtNoSchedule = rootView.findViewById(id);
      if (txtNoSchedule == null) {
        break missingId;
      }

      // The container is checked after the message text, so when both are missing the message
      // reports txt_no_schedule.
      id = R.id.txt_no_schedule_container;
      FrameLayout txtNoScheduleContainer = rootView.findViewById(id);
      if (txtNoScheduleContainer == null) {
        break missingId;
      }

      // The first two arguments are the same view: the root cast again and its alias rootView2.
      return new Ch2EntryViewHolderBinding((LinearLayout) rootView, rootView2, listViewHorizontal,
          txtListCustomTagLine, txtListTitle, txtNoSchedule, txtNoScheduleContainer);
    }
    // id holds the ID of the first lookup that failed, converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
