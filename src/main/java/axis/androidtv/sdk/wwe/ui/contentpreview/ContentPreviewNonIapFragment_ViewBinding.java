/*
 * Binds the views of the non-IAP content preview layout into ContentPreviewNonIapFragment's fields
 * and sends sign-in button clicks to its onSignInClicked method. unbind later clears those fields
 * and detaches the click listener. The constructor must run before unbind, and unbind may run only
 * once per instance, because a second call throws.
 */
package axis.androidtv.sdk.wwe.ui.contentpreview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavex.wwe_asb_app.R;

/**
 * Class to non iAP view binding
 */
public class ContentPreviewNonIapFragment_ViewBinding implements Unbinder {
    private ContentPreviewNonIapFragment target;

    /**
     * Holds the sign-in button so unbind can still reach it and remove its listener after the
     * fragment's own field has been cleared.
     */
    private View view2131427531;

    public ContentPreviewNonIapFragment_ViewBinding(final ContentPreviewNonIapFragment target,
                                                    View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is missing from source or the
        // view has a different type, so the layout must contain all five views.
        target.videoImageView = Utils.findRequiredViewAsType(source, R.id.iv_video, "field " +
                        "'videoImageView'",
                ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'",
                TextView.class);
        target.linkTextView = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'linkTextView'",
                TextView.class);
        target.howToWatchTextView = Utils.findRequiredViewAsType(source, R.id.tv_how_to_watch,
                "field 'howToWatchTextView'", TextView.class);
        target.synopsisTextView = Utils.findRequiredViewAsType(source, R.id.tv_synopsis,
                "field 'synopsisTextView'", TextView.class);

        View view;
        // The sign-in view is found once as a plain View, cast to Button for the field, and the
        // same reference receives the click listener.
        view = Utils.findRequiredView(source, R.id.button_sign_in, "field 'signInButton' and method " +
                "'onSignInClicked'");
        target.signInButton = Utils.castView(view, R.id.button_sign_in, "field 'signInButton'",
                Button.class);
        view2131427531 = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so a
        // double press does not call onSignInClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignInClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ContentPreviewNonIapFragment target = this.target;
        // A null target means unbind has already run, so a second call fails loudly instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.videoImageView = null;
        target.titleTextView = null;
        target.linkTextView = null;
        target.howToWatchTextView = null;
        target.synopsisTextView = null;
        target.signInButton = null;

        // Removing the listener drops the anonymous class's reference to target, so the button no
        // longer holds the fragment.
        view2131427531.setOnClickListener(null);
        view2131427531 = null;
    }
}
