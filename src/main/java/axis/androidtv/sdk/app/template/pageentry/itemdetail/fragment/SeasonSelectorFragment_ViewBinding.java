/*
 * Links SeasonSelectorFragment's title and season list fields to views found by id in the inflated
 * layout. Each view is required and must have the expected type. unbind nulls both fields.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeasonSelectorFragment_ViewBinding implements Unbinder {
  private SeasonSelectorFragment target;

  public SeasonSelectorFragment_ViewBinding(SeasonSelectorFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.season_selector_title, "field 'title'", TextView.class);
    target.seasonList = Utils.findRequiredViewAsType(source, R.id.rv_season_selector_list, "field 'seasonList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeasonSelectorFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.seasonList = null;
  }
}
