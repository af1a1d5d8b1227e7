/*
 * Binds the fragment_search layout, whose root is a SearchRootView, to typed fields for a gradient
 * view, two RelativeLayouts, a SearchResultRecyclerView, a ProgressBar, an ImageButton and an
 * AppCompat SearchView. inflate builds the tree and calls bind. bind looks each id up under the
 * root and builds the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root is exposed twice, through getRoot and through
 * searchRootView, and both refer to the same object.
 */
package axis.androidtv.sdk.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.search.SearchRootView;
import axis.androidtv.sdk.app.template.pageentry.search.widget.SearchResultRecyclerView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final SearchRootView rootView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final RelativeLayout resultMainLayout;

  @NonNull
  public final SearchResultRecyclerView rvList;

  @NonNull
  public final ProgressBar rvSearchLoad;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is always the same
   * instance getRoot returns and can never be the missing view.
   */
  @NonNull
  public final SearchRootView searchRootView;

  @NonNull
  public final ImageButton searchVoiceBtn;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView; a view of the other
   * class under sv_main makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SearchView svMain;

  @NonNull
  public final RelativeLayout svMainLayout;

  private FragmentSearchBinding(@NonNull SearchRootView rootView, @NonNull View gradientView,
      @NonNull RelativeLayout resultMainLayout, @NonNull SearchResultRecyclerView rvList,
      @NonNull ProgressBar rvSearchLoad, @NonNull SearchRootView searchRootView,
      @NonNull ImageButton searchVoiceBtn, @NonNull SearchView svMain,
      @NonNull RelativeLayout svMainLayout) {
    this.rootView = rootView;
    this.gradientView = gradientView;
    this.resultMainLayout = resultMainLayout;
    this.rvList = rvList;
    this.rvSearchLoad = rvSearchLoad;
    this.searchRootView = searchRootView;
    this.searchVoiceBtn = searchVoiceBtn;
    this.svMain = svMain;
    this.svMainLayout = svMainLayout;
  }

  @Override
  @NonNull
  public SearchRootView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the parent only shapes layout params.
    // The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id may sit at any depth in
      // the tree.
      id = R.id.gradient_view;
      View gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.result_main_layout;
      RelativeLayout resultMainLayout = rootView.findViewById(id);
      if (resultMainLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      SearchResultRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_search_load;
      ProgressBar rvSearchLoad = rootView.findViewById(id);
      if (rvSearchLoad == null) {
        break missingId;
      }

      // The root is cast here, before the last three lookups. A root that is not a SearchRootView
      // therefore throws ClassCastException before search_voice_btn, sv_main or sv_main_layout are
      // checked.
      SearchRootView searchRootView = (SearchRootView) rootView;

      id = R.id.search_voice_btn;
      ImageButton searchVoiceBtn = rootView.findViewById(id);
      if (searchVoiceBtn == null) {
        break missingId;
      }

      id = R.id.sv_main;
      SearchView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.sv_main_layout;
      RelativeLayout svMainLayout = rootView.findViewById(id);
      if (svMainLayout == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field; the result is the same
      // instance as searchRootView.
      return new FragmentSearchBinding((SearchRootView) rootView, gradientView, resultMainLayout,
          rvList, rvSearchLoad, searchRootView, searchVoiceBtn, svMain, svMainLayout);
    }
    // id still holds the value assigned just before the failed lookup, which is why every step
    // sets id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
