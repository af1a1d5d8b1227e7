/*
 * Connects LiveConfirmationFragment's annotated fields to views in its inflated layout and routes
 * both button clicks to onWatchLive. The constructor looks up each required view by id and stores
 * it on the target. It also keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears every bound field and may run only once per binding.
 */
package axis.androidtv.sdk.wwe.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class LiveConfirmationFragment_ViewBinding implements Unbinder {
  private LiveConfirmationFragment target;

  private View view7f0b060b;

  private View view7f0b050d;

  public LiveConfirmationFragment_ViewBinding(final LiveConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has the wrong type; the string names
    // the field for that error message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.metadataTextView = Utils.findRequiredViewAsType(source, R.id.metadata_text_view, "field 'metadataTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.watch_live, "field 'watchButton' and method 'onWatchLive'");
    target.watchButton = view;
    view7f0b060b = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLive(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_over_live, "field 'startOverLive' and method 'onWatchLive'");
    target.startOverLive = view;
    view7f0b050d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchLive(p0);
      }
    });
    target.thumbnailImageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image_view, "field 'thumbnailImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_live_confirmation, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveConfirmationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.metadataTextView = null;
    target.watchButton = null;
    target.startOverLive = null;
    target.thumbnailImageView = null;
    target.progressBar = null;
    target.rootLayout = null;

    // Removing the click listeners stops the views from holding references back to the fragment.
    view7f0b060b.setOnClickListener(null);
    view7f0b060b = null;
    view7f0b050d.setOnClickListener(null);
    view7f0b050d = null;
  }
}
