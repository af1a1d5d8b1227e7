/*
 * Binds the suggestion title and the related-items list into SuggestFragment's fields, failing if
 * either id is missing or has the wrong type. unbind clears both fields; SuggestFragment calls it
 * from onDestroyView.
 */
package axis.androidtv.sdk.app.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SuggestFragment_ViewBinding implements Unbinder {
  private SuggestFragment target;

  public SuggestFragment_ViewBinding(SuggestFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.suggest_title, "field 'title'", TextView.class);
    target.suggestList = Utils.findRequiredViewAsType(source, R.id.end_playback_suggested_content, "field 'suggestList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SuggestFragment target = this.target;
    // A second unbind throws, because the first has set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.suggestList = null;
  }
}
