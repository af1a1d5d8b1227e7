/*
 * Binds PlayerUpNextView's child views and click handlers by resource id. The constructor looks up
 * each required view in source, casts it into the target's field, and attaches debounced click
 * listeners to the content and close layouts that call playNextClicked and closeViewClicked.
 * unbind undoes this: it clears the fields and listeners and drops the target, so a second call
 * throws.
 */
package axis.androidtv.sdk.wwe.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.androidtv.sdk.wwe.ui.widget.WWECountDownProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

public class PlayerUpNextView_ViewBinding implements Unbinder {
    private PlayerUpNextView target;
    private View upNextLayoutView;
    private View closeLayoutView;

    public PlayerUpNextView_ViewBinding(PlayerUpNextView target) {
        // The single-argument form uses the view itself as the root in which the ids are searched.
        this(target, target);
    }

    public PlayerUpNextView_ViewBinding(final PlayerUpNextView target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has the wrong type; the
        // quoted text only names the field in that error.
        target.descTextView = Utils.findRequiredViewAsType(source, R.id.next_item_date, "field 'descTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.next_item_title, "field 'titleTextView'", TextView.class);
        target.circularCountdown = Utils.findRequiredViewAsType(source, R.id.countdown_circle, "field 'circularCountdown'", WWECountDownProgressBar.class);
        View view;
        // The view is looked up once so that the same instance fills the field and receives the
        // click listener; the reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.layout_up_next_content, "field 'upNextLayout' and method 'playNextClicked'");
        target.upNextLayout = Utils.castView(view, R.id.layout_up_next_content, "field 'upNextLayout'", RelativeLayout.class);
        upNextLayoutView = view;
        // The debouncing listener swallows rapid repeat clicks, so one press starts at most one
        // play-next action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.playNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_close, "field 'closeLayout' and method 'closeViewClicked'");
        target.closeLayout = Utils.castView(view, R.id.layout_close, "field 'closeLayout'", RelativeLayout.class);
        closeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeViewClicked();
            }
        });
        target.upNextCircleImageView = Utils.findRequiredViewAsType(source, R.id.countdown_image_view, "field 'upNextCircleImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlayerUpNextView target = this.target;
        // target acts as the bound flag, which is why it is nulled before any other step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.descTextView = null;
        target.titleTextView = null;
        target.circularCountdown = null;
        target.upNextLayout = null;
        target.closeLayout = null;
        target.upNextCircleImageView = null;

        // Listeners are removed through the kept references because the target's fields have
        // already been cleared.
        upNextLayoutView.setOnClickListener(null);
        upNextLayoutView = null;
        closeLayoutView.setOnClickListener(null);
        closeLayoutView = null;
    }
}
