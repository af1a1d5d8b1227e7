/*
 * Dynamic-page fragment for the reset-password screen. On attach it picks up the host activity's
 * view model. In setupLayout it binds its views, focuses the sign-in button, and shows a
 * description with the help URL inserted and set in bold. The sign-in button opens the login
 * screen and then backs out of this one, while close only backs out. It supplies its own page view
 * model and returns no progress bar or list to the base class.
 */
package axis.androidtv.sdk.wwe.ui.forgotten_password;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.wwe.shared.util.SpanUtil;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.wwe.ui.forgotten_password.viewmodel.ForgottenPasswordViewModel;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltavex.wwe_asb_app.R;

import javax.inject.Inject;
import javax.inject.Named;

public class ForgottenPasswordFragment extends BaseDynamicPageFragment {
    private static final String FORGOT_PASSWORD_URL = "https://help-desk.example/reset";

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;
    @BindView(R.id.forgot_btn_sign_in)
    TextView signInBtnView;
    @BindView(R.id.forgot_description)
    TextView descriptionView;

    ForgottenPasswordViewModel viewModel;

    public static ForgottenPasswordFragment newInstance() {
        return new ForgottenPasswordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only set when hosted by ForgottenPasswordActivity. In any other host, viewModel stays
        // null.
        if (context instanceof ForgottenPasswordActivity) {
            viewModel = ((ForgottenPasswordActivity) context).getViewModel();
        }
    }

    @Override
    protected void setupLayout() {
        ButterKnife.bind(this, rootView);
        // Places initial focus on the sign-in button. The null check covers a layout that lacks
        // it.
        if (signInBtnView != null) {
            signInBtnView.requestFocus();
        }
        // The URL is passed as a format argument into the HTML string resource, and its position
        // is then found in the rendered text.
        Spanned spanned = Html.fromHtml(requireContext().getResources().getString(R.string.forgotten_password_description, FORGOT_PASSWORD_URL));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // Offsets are computed on the rendered text, after the HTML tags are stripped, so they
        // match positions in the builder.
        int start = spanned.toString().indexOf(FORGOT_PASSWORD_URL);
        int end = start + FORGOT_PASSWORD_URL.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the URL from inheriting
        // the bold font.
        SpanUtil.setTextFont(spannableStringBuilder, requireContext(), R.font.opensans_bold, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionView.setText(spannableStringBuilder);
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @OnClick(R.id.forgot_btn_sign_in)
    public void onSignInClicked() {
        // Starts login with the clear-top flag, then backs out of this screen through the
        // activity's back handling.
        LoginActivity.startActivityWithClearTop(requireActivity());
        requireActivity().onBackPressed();
    }

    @OnClick(R.id.forgot_btn_close)
    public void onCloseClicked() {
        requireActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forgotten_password;
    }

    /**
     * The base class receives null from both this and getRecyclerView.
     */
    @Override
    public ProgressBar getPageProgressBar() {
        return null;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return null;
    }
}
