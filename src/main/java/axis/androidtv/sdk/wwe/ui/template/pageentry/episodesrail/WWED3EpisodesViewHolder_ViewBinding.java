/*
 * ButterKnife binding that fills the view holder's title and error-hint fields from the inflated
 * row and clears them again on unbind.
 */
package axis.androidtv.sdk.wwe.ui.template.pageentry.episodesrail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class WWED3EpisodesViewHolder_ViewBinding implements Unbinder {
  private WWED3EpisodesViewHolder target;

  @UiThread
  public WWED3EpisodesViewHolder_ViewBinding(WWED3EpisodesViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of failing when the layout has no view with that
    // id.
    target.txtRowTitle = Utils.findOptionalViewAsType(source, R.id.txt_list_title, "field 'txtRowTitle'", TextView.class);
    target.txtErrorHint = Utils.findOptionalViewAsType(source, R.id.txt_list_error_hint, "field 'txtErrorHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WWED3EpisodesViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRowTitle = null;
    target.txtErrorHint = null;
  }
}
