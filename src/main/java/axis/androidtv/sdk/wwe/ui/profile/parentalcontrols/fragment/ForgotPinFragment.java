/*
 * Full-screen, untitled dialog with a password field, masked with asterisks by default, that a tap
 * on the show label reveals or re-masks, plus a back button that dismisses it. ButterKnife binds
 * the views in onCreateView and releases them in onDestroyView, and the click handlers rely on
 * those bindings being live in between.
 */
package axis.androidtv.sdk.wwe.ui.profile.parentalcontrols.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import axis.android.sdk.wwe.shared.util.AsteriskPasswordTransformationMethod;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavex.wwe_asb_app.R;

public class ForgotPinFragment extends DialogFragment {
    public static final String TAG = "ForgotPinFragment";

    @BindView(R.id.et_password)
    EditText passwordEditText;

    @BindView(R.id.tv_show)
    TextView showTextView;

    private Unbinder unbinder;

    public static ForgotPinFragment newInstance() {
        return new ForgotPinFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, or it has no effect
        // on this dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_forgot_pin, viewGroup, false);
        // The unbinder is kept so onDestroyView can release the bound views; without it the
        // fragment would hold views past their lifecycle.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting with a non-null transformation method means the first tap on the show label
        // takes the reveal branch below.
        passwordEditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields while the views still exist.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_back)
    protected void onButtonClick() {
        dismiss();
    }

    @OnClick(R.id.tv_show)
    protected void onShowClicked() {
        // A null transformation method means the text currently shows in plain form, so this
        // branch re-masks it; otherwise it clears the method to reveal it.
        if (passwordEditText.getTransformationMethod() == null) {
            passwordEditText.setTransformationMethod(new AsteriskPasswordTransformationMethod());
            // The label and icon name the next action, so while the text is masked the label
            // offers to show it.
            showTextView.setText(getString(R.string.profile_parental_controls_show_text));
            showTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_show_password_white, 0, 0, 0);
        } else {
            passwordEditText.setTransformationMethod(null);
            showTextView.setText(getString(R.string.profile_parental_controls_hide_text));
            showTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hide_password_white, 0, 0, 0);
        }
    }
}
