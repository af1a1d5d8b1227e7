/*
 * Binds a ContentPreviewIapFragment to its inflated layout with ButterKnife. The constructor looks
 * up every required view by id, stores the typed views in the fragment's fields and wires three
 * debounced click listeners: subscribe, restore and sign in. unbind clears those fields and
 * listeners and leaves the binding unusable.
 */
package axis.androidtv.sdk.wwe.ui.contentpreview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public final class ContentPreviewIapFragment_ViewBinding implements Unbinder {
  private ContentPreviewIapFragment target;

  /**
   * view7f0b051d, view7f0b046c and view7f0b04d4 keep the three clickable views so that unbind can
   * remove their listeners after the fragment's fields are nulled.
   */
  private View view7f0b051d;

  private View view7f0b046c;

  private View view7f0b04d4;

  @UiThread
  public ContentPreviewIapFragment_ViewBinding(final ContentPreviewIapFragment target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.assetPreview = Utils.findRequiredViewAsType(source, R.id.asset_preview, "field 'assetPreview'", ImageView.class);
    target.assetTitle = Utils.findRequiredViewAsType(source, R.id.asset_title, "field 'assetTitle'", TextView.class);
    target.assetSynopsis = Utils.findRequiredViewAsType(source, R.id.asset_synopsis, "field 'assetSynopsis'", TextView.class);
    target.subscriptionDetails = Utils.findRequiredViewAsType(source, R.id.subscription_details, "field 'subscriptionDetails'", TextView.class);
    // A missing id or a view of another type throws here, naming the field from the quoted text,
    // so the layout and the fragment must stay in step.
    target.alreadyHaveAccountGroup = Utils.findRequiredViewAsType(source, R.id.already_have_account_group, "field 'alreadyHaveAccountGroup'", Group.class);
    View view;
    view = Utils.findRequiredView(source, R.id.subscribe_now, "field 'subscribeNow' and method 'onSubscribeNowButtonClicked'");
    target.subscribeNow = Utils.castView(view, R.id.subscribe_now, "field 'subscribeNow'", Button.class);
    view7f0b051d = view;
    // Debounced: further clicks are ignored until the listener re-enables itself on the main
    // thread, so one press triggers one subscribe call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubscribeNowButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.restore, "field 'restore' and method 'onRestoreButtonClicked'");
    target.restore = Utils.castView(view, R.id.restore, "field 'restore'", Button.class);
    view7f0b046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestoreButtonClicked();
      }
    });
    target.pageLoader = Utils.findRequiredView(source, R.id.page_loader, "field 'pageLoader'");
    // The sign-in link has no fragment field; only its listener is bound, and its view is kept
    // just so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.sign_in_link, "method 'onSignInButtonClicked'");
    view7f0b04d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ContentPreviewIapFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.assetPreview = null;
    target.assetTitle = null;
    target.assetSynopsis = null;
    target.subscriptionDetails = null;
    target.alreadyHaveAccountGroup = null;
    target.subscribeNow = null;
    target.restore = null;
    target.pageLoader = null;

    // Removing the listeners drops the reference these views hold, through the inner listener
    // classes, to the old fragment.
    view7f0b051d.setOnClickListener(null);
    view7f0b051d = null;
    view7f0b046c.setOnClickListener(null);
    view7f0b046c = null;
    view7f0b04d4.setOnClickListener(null);
    view7f0b04d4 = null;
  }
}
