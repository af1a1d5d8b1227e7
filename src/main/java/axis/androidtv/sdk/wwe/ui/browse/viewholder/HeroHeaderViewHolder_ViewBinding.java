/*
 * Connects HeroHeaderViewHolder's annotated fields and handlers to the views of its inflated
 * layout. The constructor looks up each view by id, casts it to its field type, stores it on the
 * target, wires the click and focus listeners to the holder's methods and loads the two bookmark
 * drawables. unbind clears every field and listener once and throws on a second call.
 */
package axis.androidtv.sdk.wwe.ui.browse.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class HeroHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null and uses that as the already-cleared marker.
   */
  private HeroHeaderViewHolder target;

  /**
   * Views that carry listeners are kept here so unbind can detach the listeners after the target's
   * fields are nulled.
   */
  private View btnWatchView;
  private View btnSecondaryView;
  private View btnBookmarkView;
  private View txtMoreView;

  public HeroHeaderViewHolder_ViewBinding(final HeroHeaderViewHolder target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has the wrong type, so the row
    // layout must contain every one of these ids.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
    target.liveContainer = Utils.findRequiredView(source, R.id.wrapperLive, "field 'liveContainer'");
    target.txtLiveTag = Utils.findRequiredViewAsType(source, R.id.txtLiveTag, "field 'txtLiveTag'", TextView.class);
    target.txtLive = Utils.findRequiredViewAsType(source, R.id.txtLive, "field 'txtLive'", TextView.class);
    target.txtReferenceTag = Utils.findRequiredViewAsType(source, R.id.txtReferenceTag, "field 'txtReferenceTag'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSubtitle = Utils.findRequiredViewAsType(source, R.id.txtSubtitle, "field 'txtSubtitle'", TextView.class);
    target.txtEpisode = Utils.findRequiredViewAsType(source, R.id.txtEpisode, "field 'txtEpisode'", TextView.class);
    target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.txtSynopsis, "field 'txtSynopsis'", TextView.class);
    target.txtTagline = Utils.findRequiredViewAsType(source, R.id.metadata_tagline, "field 'txtTagline'", TextView.class);
    target.txtLanguageAvailability = Utils.findRequiredViewAsType(source, R.id.txtLanguageAvailability, "field 'txtLanguageAvailability'", TextView.class);
    View view;
    // The description string is only used in the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.btnWatch, "field 'btnWatch', method 'openPlayerDetail', and method 'onFocusChanged'");
    target.btnWatch = Utils.castView(view, R.id.btnWatch, "field 'btnWatch'", Button.class);
    btnWatchView = view;
    // Debouncing collapses rapid repeat presses into a single call, so one press does not navigate
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlayerDetail();
      }
    });
    // Watch, Secondary and More share onFocusChanged, which receives the focused view and whether
    // it gained focus.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSecondary, "field 'btnSecondary', method 'openUpgrade', and method 'onFocusChanged'");
    target.btnSecondary = Utils.castView(view, R.id.btnSecondary, "field 'btnSecondary'", Button.class);
    btnSecondaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUpgrade();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // The bookmark button gets a click listener but no focus listener, so focusing it does not
    // reach onFocusChanged.
    view = Utils.findRequiredView(source, R.id.btnBookmark, "field 'btnBookmark' and method 'onBookmarkButtonClick'");
    target.btnBookmark = Utils.castView(view, R.id.btnBookmark, "field 'btnBookmark'", Button.class);
    btnBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookmarkButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMore, "field 'txtMore', method 'onMoreButtonClick', and method 'onFocusChanged'");
    target.txtMore = Utils.castView(view, R.id.txtMore, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    target.txtLicenceTag = Utils.findRequiredViewAsType(source, R.id.txtLicenceTag, "field 'txtLicenceTag'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ConstraintLayout.class);

    // The drawables come from the source view's context, so they follow its theme and resources.
    Context context = source.getContext();
    target.iconRemove = ContextCompat.getDrawable(context, R.drawable.ic_buttons_remove_to_list);
    target.iconAdd = ContextCompat.getDrawable(context, R.drawable.ic_buttons_add_to_list);
  }

  @Override
  public void unbind() {
    HeroHeaderViewHolder target = this.target;
    // A second call throws instead of silently doing nothing, because target was cleared on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLogo = null;
    target.liveContainer = null;
    target.txtLiveTag = null;
    target.txtLive = null;
    target.txtReferenceTag = null;
    target.txtTitle = null;
    target.txtSubtitle = null;
    target.txtEpisode = null;
    target.txtSynopsis = null;
    target.txtTagline = null;
    target.txtLanguageAvailability = null;
    target.btnWatch = null;
    target.btnSecondary = null;
    target.btnBookmark = null;
    target.txtMore = null;
    target.txtLicenceTag = null;
    target.rootLayout = null;

    // Removing the listeners drops the views' references to the holder, so the views no longer
    // call back into it.
    btnWatchView.setOnClickListener(null);
    btnWatchView.setOnFocusChangeListener(null);
    btnWatchView = null;
    btnSecondaryView.setOnClickListener(null);
    btnSecondaryView.setOnFocusChangeListener(null);
    btnSecondaryView = null;
    btnBookmarkView.setOnClickListener(null);
    btnBookmarkView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView.setOnFocusChangeListener(null);
    txtMoreView = null;
  }
}
