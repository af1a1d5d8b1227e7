/*
 * Full-screen, black, no-title dialog with exit and cancel buttons. Exit runs the action set
 * through setOnExitClickListener, if one is set, and cancel only dismisses the dialog.
 */
package axis.androidtv.sdk.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import axis.android.sdk.common.objects.functional.Action;
import axis.androidtv.sdk.app.R;

public class ExitDialogFragment extends DialogFragment {

    /**
     * Read when the button is clicked, not when the view is built, so it can be set any time
     * before the user presses exit.
     */
    private Action onExitClickListener;

    public void setOnExitClickListener(Action onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenBlackDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exit_dialog_layout, container, false);
        TextView exitBtn = view.findViewById(R.id.dialog_exit_btn);
        // Exit does not dismiss the dialog itself, so closing it or leaving is up to the action.
        exitBtn.setOnClickListener(v -> {
            if (onExitClickListener != null) {
                onExitClickListener.call();
            }
        });
        TextView cancelBtn = view.findViewById(R.id.dialog_cancel_btn);
        cancelBtn.setOnClickListener(v -> dismiss());
        return view;
    }
}
