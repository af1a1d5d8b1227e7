/*
 * Full-screen black startup error dialog with retry and cancel buttons. The host sets three
 * optional Action callbacks before showing it, and each is null-checked. Retry only runs its
 * callback and leaves the dialog open. Cancel runs its callback and then dismisses, which triggers
 * onDismiss, so the cancel action runs before the dismiss action.
 */
package axis.androidtv.sdk.app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action;
import axis.androidtv.sdk.app.R;

public class StartUpErrorDialogFragment extends DialogFragment {
    public static final String TAG = StartUpErrorDialogFragment.class.getSimpleName();

    /**
     * Plain fields rather than arguments, so a fragment recreated by the system has all three
     * callbacks null.
     */
    private Action onCancelClickListener;
    private Action onRetryClickListener;
    private Action onDismissListener;

    /**
     * Empty public constructor so the fragment framework can recreate the dialog.
     */
    public StartUpErrorDialogFragment() {
    }

    public void setOnRetryClickListener(Action onRetryClickListener) {
        this.onRetryClickListener = onRetryClickListener;
    }

    public void setOnCancelClickListener(Action onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public void setOnDismissListener(Action onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Untitled style using the full-screen black theme, set in onCreate before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenBlackDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.startup_error_dialog_layout, container, false);
        TextView btnRetry = v.findViewById(R.id.dialog_retry_btn);
        // Retry does not dismiss; the host's callback decides whether the dialog closes.
        btnRetry.setOnClickListener(v1 -> {
            if (onRetryClickListener != null) {
                onRetryClickListener.call();
            }
        });
        TextView btnCancel = v.findViewById(R.id.dialog_cancel_btn);
        // The cancel callback runs first, then dismiss() leads to onDismiss and its callback.
        btnCancel.setOnClickListener(v1 -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.call();
            }
            dismiss();
        });
        return v;
    }

    /**
     * Runs for every dismissal, from cancel or any other path, after the superclass has finished
     * its own dismissal handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if(onDismissListener != null) {
            onDismissListener.call();
        }
    }
}
