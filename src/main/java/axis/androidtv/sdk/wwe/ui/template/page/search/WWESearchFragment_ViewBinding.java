/*
 * Looks up the search fragment's views in a source view and stores them in the fragment's fields.
 * It also wires a debounced click on the clear-history view to onClearButtonClick, and a text
 * watcher on the search text field that forwards afterTextChanged to the fragment's onTextChanged.
 * unbind reverses all of this. The two view fields and the watcher field exist only so that unbind
 * can detach exactly the listeners the constructor attached. A second unbind call throws, because
 * the first call nulls target.
 */
package axis.androidtv.sdk.wwe.ui.template.page.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.WWECategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

/**
 * Implements butterknife's Unbinder, so the fragment can hold this object and call unbind when its
 * views go away.
 */
public class WWESearchFragment_ViewBinding implements Unbinder {
  private WWESearchFragment target;

  private View view7f0b0592;

  private View view7f0b04a2;

  private TextWatcher view7f0b04a2TextWatcher;

  /**
   * Each findRequired lookup throws if the id is missing from source or the view is not of the
   * requested type, so the layout must contain all ten ids before the fragment is usable.
   */
  public WWESearchFragment_ViewBinding(final WWESearchFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.rv_search_load, "field 'progressBar'", ProgressBar.class);
    target.errorLayoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayoutPlaceholder'", ViewStub.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", WWECategoryRecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", CustomRelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'searchView'", SearchView.class);
    target.recentSearchMainLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_layout, "field 'recentSearchMainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'clearSearchHistory' and method 'onClearButtonClick'");
    target.clearSearchHistory = Utils.castView(view, R.id.tv_clear_history, "field 'clearSearchHistory'", TextView.class);
    // Kept so unbind can clear this view's click listener later.
    view7f0b0592 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not clear the
    // history twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearButtonClick();
      }
    });
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'recentSearchList'", RecyclerView.class);
    target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_no_results_layout, "field 'noResultsLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_src_text, "field 'searchAutoComplete' and method 'onTextChanged'");
    target.searchAutoComplete = Utils.castView(view, R.id.search_src_text, "field 'searchAutoComplete'", SearchView.SearchAutoComplete.class);
    view7f0b04a2 = view;
    // Only afterTextChanged forwards anything, so the fragment sees the finished Editable, cast to
    // CharSequence, once per edit.
    view7f0b04a2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged(Utils.castParam(p0, "afterTextChanged", 0, "onTextChanged", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view7f0b04a2TextWatcher);
  }

  @Override
  public void unbind() {
    WWESearchFragment target = this.target;
    // target doubles as the bound flag, which makes a second unbind fail fast instead of touching
    // the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.errorLayoutPlaceholder = null;
    target.listView = null;
    target.rootLayout = null;
    target.searchView = null;
    target.recentSearchMainLayout = null;
    target.clearSearchHistory = null;
    target.recentSearchList = null;
    target.noResultsLayout = null;
    target.searchAutoComplete = null;

    // Detaching both listeners stops the views from calling back into a fragment whose view fields
    // are now null.
    view7f0b0592.setOnClickListener(null);
    view7f0b0592 = null;
    ((TextView) view7f0b04a2).removeTextChangedListener(view7f0b04a2TextWatcher);
    view7f0b04a2TextWatcher = null;
    view7f0b04a2 = null;
  }
}
