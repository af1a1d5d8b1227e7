/*
 * Looks up the continuous row's views inside the given source view, stores them in the holder's
 * fields, and routes the clicks and focus changes of the three option views back to the holder.
 * The constructor does every lookup in one pass, and each lookup fails with the quoted field
 * description if the layout lacks that id. The three views that carry listeners are also kept in
 * this object's own fields, so unbind can still reach them after it has nulled the holder's
 * fields. The target field doubles as the bound flag: it is non-null from construction until the
 * first unbind.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CsOptionsRelativeLayout;
import axis.androidtv.sdk.wwe.ui.widget.ContinuousRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the row's list, option buttons and their labels from cs_entry_view_holder, and wires the
 * click and focus callbacks of the description, sort and rating buttons. unbind reverses both and
 * may run only once.
 */
public class CsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; the first unbind sets it to null, and that null is how a second call is
   * detected.
   */
  private CsViewHolder target;

  /**
   * Kept apart from target.viewDescription because unbind nulls the holder's fields before it
   * removes the listeners.
   */
  private View viewDescriptionView;

  private View sortOptionsLayoutView;

  private View ratingOptionsLayoutView;

  public CsViewHolder_ViewBinding(final CsViewHolder target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_horizontal, "field 'listView'", ContinuousRecyclerView.class);
    // Found as a plain View first, so the same reference can be cast for the holder's field and
    // also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_view_description, "field 'viewDescription', method 'onClick', and method 'onFocusChange'");
    target.viewDescription = Utils.castView(view, R.id.btn_view_description, "field 'viewDescription'", TextView.class);
    viewDescriptionView = view;
    bindListeners(target, view);
    target.optionsLayout = Utils.findRequiredViewAsType(source, R.id.options_layout, "field 'optionsLayout'", CsOptionsRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sort_options_layout, "field 'sortLayout', method 'onClick', and method 'onFocusChange'");
    target.sortLayout = Utils.castView(view, R.id.sort_options_layout, "field 'sortLayout'", RelativeLayout.class);
    sortOptionsLayoutView = view;
    bindListeners(target, view);
    target.sortOption = Utils.findRequiredViewAsType(source, R.id.sort_option, "field 'sortOption'", TextView.class);
    // imgSort is typed as a plain View in the holder, so no cast is applied, unlike sortOption
    // above.
    target.imgSort = Utils.findRequiredView(source, R.id.sort_img, "field 'imgSort'");
    view = Utils.findRequiredView(source, R.id.rating_options_layout, "field 'ratingLayout', method 'onClick', and method 'onFocusChange'");
    target.ratingLayout = Utils.castView(view, R.id.rating_options_layout, "field 'ratingLayout'", RelativeLayout.class);
    ratingOptionsLayoutView = view;
    bindListeners(target, view);
    target.ratingOption = Utils.findRequiredViewAsType(source, R.id.rating_option, "field 'ratingOption'", TextView.class);
    target.imgRate = Utils.findRequiredView(source, R.id.rating_img, "field 'imgRate'");
    target.noResult = Utils.findRequiredViewAsType(source, R.id.txt_no_result, "field 'noResult'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_list_load, "field 'progressBar'", ProgressBar.class);
  }

  /** The three buttons share one click and one focus method, which switch on the view's id. */
  private static void bindListeners(final CsViewHolder target, View view) {
    // Clicks go through the debouncing listener, so a rapid repeat click is dropped before it
    // reaches target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Focus changes are passed on unchanged, with the view and whether it gained focus, so the
    // holder's single method can tell the three views apart by p0.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    CsViewHolder target = this.target;
    // The field is read into a local first so the check and the clearing act on the same value; a
    // second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.viewDescription = null;
    target.optionsLayout = null;
    target.sortLayout = null;
    target.sortOption = null;
    target.imgSort = null;
    target.ratingLayout = null;
    target.ratingOption = null;
    target.imgRate = null;
    target.noResult = null;
    target.progressBar = null;

    // Listeners are removed through the stored views, not the holder's fields, which are already
    // null at this point.
    viewDescriptionView.setOnClickListener(null);
    viewDescriptionView.setOnFocusChangeListener(null);
    viewDescriptionView = null;
    sortOptionsLayoutView.setOnClickListener(null);
    sortOptionsLayoutView.setOnFocusChangeListener(null);
    sortOptionsLayoutView = null;
    ratingOptionsLayoutView.setOnClickListener(null);
    ratingOptionsLayoutView.setOnFocusChangeListener(null);
    ratingOptionsLayoutView = null;
  }
}
