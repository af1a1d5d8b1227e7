/*
 * Shows an error message in a frameless full-screen dialog with one button that dismisses it. The
 * message travels through the fragment arguments set in newInstance. It is read back in onCreate
 * and written into the bound text view once the layout is inflated.
 */
package axis.androidtv.sdk.app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.common.util.FragmentUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

public class PlayerErrorStateFragment extends BaseDialogFragment {

    private static final String ERROR_MESSAGE = "errorMessage";

    @BindView(R.id.error_message)
    TextView message;
    @BindView(R.id.error_ok_btn)
    TextView okBtn;
    private String errorMessage;

    /**
     * The text goes in the arguments rather than a field, so it survives the system recreating the
     * fragment.
     */
    public static PlayerErrorStateFragment newInstance(String errorMessage) {
        Bundle args = new Bundle();
        args.putString(ERROR_MESSAGE, errorMessage);

        PlayerErrorStateFragment fragment = new PlayerErrorStateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it is in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog);
        errorMessage = FragmentUtils.getStringArg(this, ERROR_MESSAGE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.player_error_fragment, container, false);
        // The result is stored in the inherited unbinder. message and okBtn stay null until this
        // bind runs.
        unbinder = ButterKnife.bind(this, view);
        message.setText(errorMessage);
        okBtn.setOnClickListener(view1 -> dismiss());
        return view;
    }
}
