/*
 * Binds a DhHeroViewHolder's view fields to the child views found under a root view, and routes
 * clicks and focus changes from its four buttons and its synopsis layout back to the holder's own
 * onClick and onFocusChange. The constructor looks up each view by id and casts it to the field's
 * type. It also keeps every view that received a listener in a field of its own, so that unbind
 * can later null the holder's fields and remove those listeners. unbind works once per binding; a
 * second call throws because target is already null.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.CustomTableRow;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DhHeroViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * cleared.
   */
  private DhHeroViewHolder target;

  /**
   * Holds the watch button view, stored next to btnWatch, so unbind can remove its click and focus
   * listeners.
   */
  private View view7f0b00ba;

  /**
   * Holds the synopsis layout view, which only ever gets a click listener.
   */
  private View view7f0b0153;

  /**
   * Holds the trailer button view, kept for listener removal in unbind.
   */
  private View view7f0b00c5;

  /**
   * Holds the rating button view, kept for listener removal in unbind.
   */
  private View view7f0b00bf;

  /**
   * Holds the bookmark button view, kept for listener removal in unbind.
   */
  private View view7f0b00b2;

  public DhHeroViewHolder_ViewBinding(final DhHeroViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted description is used in that error message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_detail_header_title, "field 'txtTitle'", TextView.class);
    target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.txt_dh_synopsis, "field 'txtSynopsis'", TextView.class);
    target.txtSynopsisMore = Utils.findRequiredViewAsType(source, R.id.synopsis_more, "field 'txtSynopsisMore'", TextView.class);
    target.txtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_episode_title_resume, "field 'txtResumeTitle'", TextView.class);
    // Reused for each view that needs listeners: it is found once as a plain View, cast for the
    // holder's field, and kept uncast for listener cleanup.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bookmark, "field 'btnBookmark', method 'onClick', and method 'onFocusChange'");
    target.btnBookmark = Utils.castView(view, R.id.btn_bookmark, "field 'btnBookmark'", ImageButton.class);
    view7f0b00b2 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself on
    // the main thread, so a fast double press calls target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All four buttons share target.onClick and target.onFocusChange, so the holder must tell them
    // apart by the view it receives.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rating, "field 'btnRate', method 'onClick', and method 'onFocusChange'");
    target.btnRate = Utils.castView(view, R.id.btn_rating, "field 'btnRate'", ImageButton.class);
    view7f0b00bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_item_detail_watch, "field 'btnWatch', method 'onClick', and method 'onFocusChange'");
    target.btnWatch = Utils.castView(view, R.id.btn_item_detail_watch, "field 'btnWatch'", TextView.class);
    view7f0b00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trailer, "field 'btnTrailer', method 'onClick', and method 'onFocusChange'");
    target.btnTrailer = Utils.castView(view, R.id.btn_trailer, "field 'btnTrailer'", TextView.class);
    view7f0b00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0,p1);
      }
    });
    target.txtClassificationRating = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating, "field 'txtClassificationRating'", TextView.class);
    target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
    target.txtTotalUserRatingCount = Utils.findRequiredViewAsType(source, R.id.txt_total_user_rating_count, "field 'txtTotalUserRatingCount'", TextView.class);
    target.txtNumOfSeasons = Utils.findRequiredViewAsType(source, R.id.txt_num_of_seasons, "field 'txtNumOfSeasons'", TextView.class);
    target.txtClassificationRatingLine = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating_line, "field 'txtClassificationRatingLine'", TextView.class);
    target.txtDurationLine = Utils.findRequiredViewAsType(source, R.id.txt_duration_line, "field 'txtDurationLine'", TextView.class);
    target.ratItemRating = Utils.findRequiredViewAsType(source, R.id.rat_item_rating, "field 'ratItemRating'", RatingBar.class);
    target.imgBrandedTitle = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitle'", ImageView.class);
    // The synopsis layout gets a click listener but no focus listener, which is why unbind clears
    // only its click listener.
    view = Utils.findRequiredView(source, R.id.dh_synopsis_layout, "field 'synopsisLayout' and method 'onClick'");
    target.synopsisLayout = Utils.castView(view, R.id.dh_synopsis_layout, "field 'synopsisLayout'", CustomRelativeLayout.class);
    view7f0b0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two layouts are only looked up; no listeners are attached.
    target.metaDataLayout = Utils.findRequiredViewAsType(source, R.id.dh_meta_data_layout, "field 'metaDataLayout'", TableRow.class);
    target.mainActionLayout = Utils.findRequiredViewAsType(source, R.id.item_detail_main_actions, "field 'mainActionLayout'", CustomTableRow.class);
  }

  @Override
  public void unbind() {
    DhHeroViewHolder target = this.target;
    // Fails fast on a repeated unbind instead of hitting null listener fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call sees the binding as already released.
    this.target = null;

    target.txtTitle = null;
    target.txtSynopsis = null;
    target.txtSynopsisMore = null;
    target.txtResumeTitle = null;
    target.btnBookmark = null;
    target.btnRate = null;
    target.btnWatch = null;
    target.btnTrailer = null;
    target.txtClassificationRating = null;
    target.txtDuration = null;
    target.txtTotalUserRatingCount = null;
    target.txtNumOfSeasons = null;
    target.txtClassificationRatingLine = null;
    target.txtDurationLine = null;
    target.ratItemRating = null;
    target.imgBrandedTitle = null;
    target.synopsisLayout = null;
    target.metaDataLayout = null;
    target.mainActionLayout = null;

    // Removing the listeners matters because each anonymous listener captures target, and the
    // views would otherwise keep the holder reachable.
    view7f0b00b2.setOnClickListener(null);
    view7f0b00b2.setOnFocusChangeListener(null);
    view7f0b00b2 = null;
    view7f0b00bf.setOnClickListener(null);
    view7f0b00bf.setOnFocusChangeListener(null);
    view7f0b00bf = null;
    view7f0b00ba.setOnClickListener(null);
    view7f0b00ba.setOnFocusChangeListener(null);
    view7f0b00ba = null;
    view7f0b00c5.setOnClickListener(null);
    view7f0b00c5.setOnFocusChangeListener(null);
    view7f0b00c5 = null;
    // Only a click listener was set on this view, so there is no focus listener to clear.
    view7f0b0153.setOnClickListener(null);
    view7f0b0153 = null;
  }
}
