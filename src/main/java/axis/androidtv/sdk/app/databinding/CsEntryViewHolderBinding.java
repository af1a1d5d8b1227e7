/*
 * Binds the cs_entry_view_holder layout: a RelativeLayout root holding a description button, a
 * horizontal ContinuousRecyclerView, a load progress bar, a no-result text and an options panel
 * with rating and sort choices. Either inflate method builds the tree and hands the root to bind,
 * which looks up every child by id and stores it in a final field. bind fails fast with a
 * NullPointerException naming the first id it could not find, so a returned binding always has all
 * twelve views set.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CsOptionsRelativeLayout;
import axis.androidtv.sdk.wwe.ui.widget.ContinuousRecyclerView;

public final class CsEntryViewHolderBinding implements ViewBinding {
  /**
   * Same object as csEntryContainer; both are set from the view passed to bind.
   */
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnViewDescription;

  @NonNull
  public final RelativeLayout csEntryContainer;

  @NonNull
  public final ContinuousRecyclerView listViewHorizontal;

  @NonNull
  public final CsOptionsRelativeLayout optionsLayout;

  @NonNull
  public final ProgressBar pbListLoad;

  @NonNull
  public final View ratingImg;

  @NonNull
  public final TextView ratingOption;

  @NonNull
  public final RelativeLayout ratingOptionsLayout;

  @NonNull
  public final View sortImg;

  @NonNull
  public final TextView sortOption;

  @NonNull
  public final RelativeLayout sortOptionsLayout;

  @NonNull
  public final TextView txtNoResult;

  private CsEntryViewHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnViewDescription, @NonNull RelativeLayout csEntryContainer,
      @NonNull ContinuousRecyclerView listViewHorizontal,
      @NonNull CsOptionsRelativeLayout optionsLayout, @NonNull ProgressBar pbListLoad,
      @NonNull View ratingImg, @NonNull TextView ratingOption,
      @NonNull RelativeLayout ratingOptionsLayout, @NonNull View sortImg,
      @NonNull TextView sortOption, @NonNull RelativeLayout sortOptionsLayout,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.btnViewDescription = btnViewDescription;
    this.csEntryContainer = csEntryContainer;
    this.listViewHorizontal = listViewHorizontal;
    this.optionsLayout = optionsLayout;
    this.pbListLoad = pbListLoad;
    this.ratingImg = ratingImg;
    this.ratingOption = ratingOption;
    this.ratingOptionsLayout = ratingOptionsLayout;
    this.sortImg = sortImg;
    this.sortOption = sortOption;
    this.sortOptionsLayout = sortOptionsLayout;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsEntryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately lets the parent provide
    // layout parameters while attachment stays under the caller's flag.
    View root = inflater.inflate(R.layout.cs_entry_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsEntryViewHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup below sets id first and breaks out of this block on null, skipping the return
    // and falling through to the error path, so checks run in order and only the first missing
    // view is reported.
    missingId: {
      id = R.id.btn_view_description;
      // findViewById searches the root and its descendants, so views nested inside the options
      // panel are still found from the root.
      TextView btnViewDescription = rootView.findViewById(R.id.btn_view_description);
      if (btnViewDescription == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no lookup; if the root is not a
      // RelativeLayout this cast throws ClassCastException before any later id is checked.
      RelativeLayout csEntryContainer = (RelativeLayout) rootView;

      id = R.id.list_view_horizontal;
      ContinuousRecyclerView listViewHorizontal = rootView.findViewById(R.id.list_view_horizontal);
      if (listViewHorizontal == null) {
        break missingId;
      }

      id = R.id.options_layout;
      CsOptionsRelativeLayout optionsLayout = rootView.findViewById(R.id.options_layout);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.pb_list_load;
      ProgressBar pbListLoad = rootView.findViewById(R.id.pb_list_load);
      if (pbListLoad == null) {
        break missingId;
      }

      id = R.id.rating_img;
      View ratingImg = rootView.findViewById(R.id.rating_img);
      if (ratingImg == null) {
        break missingId;
      }

      id = R.id.rating_option;
      TextView ratingOption = rootView.findViewById(R.id.rating_option);
      if (ratingOption == null) {
        break missingId;
      }

      id = R.id.rating_options_layout;
      RelativeLayout ratingOptionsLayout = rootView.findViewById(R.id.rating_options_layout);
      if (ratingOptionsLayout == null) {
        break missingId;
      }

      id = R.id.sort_img;
      View sortImg = rootView.findViewById(R.id.sort_img);
      if (sortImg == null) {
        break missingId;
      }

      id = R.id.sort_option;
      TextView sortOption = rootView.findViewById(R.id.sort_option);
      if (sortOption == null) {
        break missingId;
      }

      id = R.id.sort_options_layout;
      RelativeLayout sortOptionsLayout = rootView.findViewById(R.id.sort_options_layout);
      if (sortOptionsLayout == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = rootView.findViewById(R.id.txt_no_result);
      if (txtNoResult == null) {
        break missingId;
      }

      return new CsEntryViewHolderBinding((RelativeLayout) rootView, btnViewDescription,
          csEntryContainer, listViewHorizontal, optionsLayout, pbListLoad, ratingImg, ratingOption,
          ratingOptionsLayout, sortImg, sortOption, sortOptionsLayout, txtNoResult);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if every view
    // through sort_img was found but sort_option was not, id still holds R.id.sort_option and the
    // message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
