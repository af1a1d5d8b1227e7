/*
 * Full-screen dialog that previews a content item and, depending on two licence levels, shows a
 * sign-in button and an upgrade hint. newInstance packs the item's path, series title and poster
 * URL with the asset licence level into arguments. onAttach fills the view model through Dagger,
 * onCreate reads the arguments back along with the current licence, and onViewCreated builds the
 * screen from those values. When the login started from the button returns RESULT_OK, a new main
 * activity opens the player at the stored path and the current host finishes.
 */
package axis.androidtv.sdk.wwe.ui.contentpreview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.wwe.shared.extensions.FragmentUtils;
import axis.android.sdk.wwe.shared.ui.contentpreview.viewmodel.ContentPreviewViewModel;
import axis.android.sdk.wwe.shared.util.EntitlementUtils;
import axis.android.sdk.wwe.shared.util.ItemSummaryUtil;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.WWEMainActivity;
import axis.androidtv.sdk.wwe.ui.signin.LoginActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ContentPreviewNonIapFragment extends DialogFragment {

    public static final String TAG = "ContentPreviewNonIapFragment";

    private static final String ARG_ASSET_LVL = "extra_asset_lvl";

    private static final String ARG_PATH = "arg_path";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_POSTER_URL = "arg_poster_url";

    private String path;
    private String title;
    private String posterUrl;
    private int targetLicence;
    private int currentLicence;

    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.iv_video)
    ImageView videoImageView;
    @BindView(R.id.tv_synopsis)
    TextView synopsisTextView;
    @BindView(R.id.button_sign_in)
    Button signInButton;
    @BindView(R.id.tv_link)
    TextView linkTextView;
    @BindView(R.id.tv_how_to_watch)
    TextView howToWatchTextView;

    @Inject
    ContentPreviewViewModel viewModel;

    /**
     * If itemSummary is null, the path, title and poster keys are left out, so only the licence
     * level is stored.
     */
    public static ContentPreviewNonIapFragment newInstance(ItemSummary itemSummary, int assetLvl) {
        final ContentPreviewNonIapFragment fragment = new ContentPreviewNonIapFragment();
        final Bundle args = new Bundle();
        if (itemSummary != null) {
            args.putString(ARG_PATH, itemSummary.getPath());
            args.putString(ARG_TITLE, ItemSummaryUtil.getSeriesTitle(itemSummary));
            args.putString(ARG_POSTER_URL, ItemSummaryUtil.getPosterImageUrl(itemSummary));
        }
        args.putInt(ARG_ASSET_LVL, assetLvl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so viewModel is set before later lifecycle steps
        // such as populateViews use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog);
        path = FragmentUtils.getStringArg(this, ARG_PATH);
        title = FragmentUtils.getStringArg(this, ARG_TITLE);
        posterUrl = FragmentUtils.getStringArg(this, ARG_POSTER_URL);
        // Licence level of the asset, 3 when none was passed
        targetLicence = FragmentUtils.getIntArg(this, ARG_ASSET_LVL, 3);
        // Read once at creation, so a licence change while the dialog is open is not reflected
        // until the dialog is recreated.
        currentLicence = EntitlementUtils.getCurrentLicence();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, focus goes back to the sign-in button when it is shown, for example after
        // returning from the login screen; when the button is hidden, focus is left alone.
        if (ViewUtil.isViewVisible(signInButton)) {
            if (!signInButton.isFocused()) {
                signInButton.requestFocus();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_preview_content, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populateViews();
    }

    @OnClick(R.id.button_sign_in)
    public void onSignInClicked() {
        LoginActivity.startActivityWithResult(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 257 is the request code of the login started in onSignInClicked
        if (resultCode == Activity.RESULT_OK && requestCode == 257) {
            // The cast requires the host to be a WWEMainActivity. The page stack is cleared and a
            // new main activity is started to open the player for path, then this activity
            // finishes so it does not stay behind the new one.
            final WWEMainActivity activity = (WWEMainActivity) requireActivity();
            activity.clearPageStack();
            ActivityUtils.startNewMainActivityAndOpenPlayer(activity, path);
            activity.finish();
        }
    }

    private void populateViews() {
        // The upgrade path for the target level is inserted into whichever hint string is chosen
        // below.
        final String upgradePath = viewModel.getUpgradePathFromConfig(targetLicence);
        // If currentLicence is 1 and targetLicence is 2, the dialog shows the how-to-watch text,
        // the second-level synopsis, the one-to-two hint and a relabelled sign-in button. If
        // currentLicence is 1 and the target is anything else, it shows the one-to-three hint. Any
        // other current level hides the sign-in button and shows the second-level hint.
        if (currentLicence == 1) {
            ViewUtil.setViewVisibility(signInButton, View.VISIBLE);
            signInButton.requestFocus();

            if (targetLicence == 2) {
                ViewUtil.setViewVisibility(howToWatchTextView, View.VISIBLE);
                synopsisTextView.setText(R.string.content_preview_synopsis_l2);
                ViewUtil.populateTextView(linkTextView, Html.fromHtml(getString(R.string.content_preview_l1_to_l2_hint, upgradePath)));
                signInButton.setText(R.string.content_preview_btn_sign_in_l2);
            } else {
                ViewUtil.populateTextView(linkTextView, Html.fromHtml(getString(R.string.content_preview_l1_to_l3_hint, upgradePath)));
            }
        } else {
            // GONE means the button takes no space, and the visibility check in onResume then
            // skips it.
            ViewUtil.setViewVisibility(signInButton, View.GONE);
            ViewUtil.populateTextView(linkTextView, Html.fromHtml(getString(R.string.content_preview_l2_hint, upgradePath)));
        }

        ViewUtil.populateTextView(titleTextView, title);
        // If the poster cannot be loaded, the image view shows black instead.
        Glide.with(requireContext()).load(posterUrl).apply(new RequestOptions().error(android.R.color.black)).into(videoImageView);
    }
}
