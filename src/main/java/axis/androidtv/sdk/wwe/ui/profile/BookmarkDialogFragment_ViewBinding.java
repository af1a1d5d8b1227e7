/*
 * Connects a BookmarkDialogFragment to its inflated layout. It fills the fragment's title, button,
 * progress and layout fields by id, sends clicks on both bookmark buttons to addOrRemoveBookmark
 * with the clicked view, and sends Done clicks to onDoneClick. It also loads the add and remove
 * icons from the view's context. The clicked views are kept in fields so unbind can detach their
 * listeners. Unbind must run only once; it clears the view fields but leaves the two icons set.
 */
package axis.androidtv.sdk.wwe.ui.profile;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class BookmarkDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind detects this and throws.
   */
  private BookmarkDialogFragment target;

  /**
   * Kept only so unbind can detach this button's listener; the next two fields serve the same
   * purpose.
   */
  private View view2131427510;

  private View view2131427521;

  private View view2131427509;

  /**
   * Every lookup is required, so a layout lacking any of these ids throws here; the quoted text
   * only labels that error.
   */
  public BookmarkDialogFragment_ViewBinding(final BookmarkDialogFragment target, View source) {
    this.target = target;

    View view;
    target.episodeTitleTextView = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitleTextView'", TextView.class);
    target.episodeSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.episode_subtitle, "field 'episodeSubTitleTextView'", TextView.class);
    target.seriesTitleTextView = Utils.findRequiredViewAsType(source, R.id.series_title, "field 'seriesTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_episode_bookmark, "field 'episodeBookmarkButton' and method 'addOrRemoveBookmark'");
    target.episodeBookmarkButton = Utils.castView(view, R.id.btn_episode_bookmark, "field 'episodeBookmarkButton'", Button.class);
    view2131427510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because addOrRemoveBookmark chooses episode or series by
        // its id.
        target.addOrRemoveBookmark(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_series_bookmark, "field 'seriesBookmarkButton' and method 'addOrRemoveBookmark'");
    target.seriesBookmarkButton = Utils.castView(view, R.id.btn_series_bookmark, "field 'seriesBookmarkButton'", Button.class);
    view2131427521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the episode button; the view id tells the two apart.
        target.addOrRemoveBookmark(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onDoneClick'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    view2131427509 = view;
    // Debouncing drops rapid repeat clicks, which keeps a double press on Done from starting two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    // The drawables are loaded with the layout's context rather than one taken from the fragment.
    Context context = source.getContext();
    target.iconRemove = ContextCompat.getDrawable(context, R.drawable.ic_buttons_remove_to_list);
    target.iconAdd = ContextCompat.getDrawable(context, R.drawable.ic_buttons_add_to_list);
  }

  @Override
  public void unbind() {
    BookmarkDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.episodeTitleTextView = null;
    target.episodeSubTitleTextView = null;
    target.seriesTitleTextView = null;
    target.episodeBookmarkButton = null;
    target.seriesBookmarkButton = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.btnDone = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    view2131427510.setOnClickListener(null);
    view2131427510 = null;
    view2131427521.setOnClickListener(null);
    view2131427521 = null;
    view2131427509.setOnClickListener(null);
    view2131427509 = null;
  }
}
