/*
 * Shows the choose-plan screen on TV. It combines two plan cards filled from the activity's view
 * model with page content loaded by the dynamic-page base class. On attach it borrows
 * ChoosePlanActivity's view model and requests the plans, and each plan goes to a card according
 * to its licence version. Separately, a PageViewModel built with the named factory supplies the
 * page. bindPage reads the first entry's custom fields for the title and subtitle, and its images
 * for a wallpaper drawn behind the root layout. The plans callback uses plan1 and plan2, which are
 * only set once setupLayout has bound the views.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.wwe.shared.ui.base.ErrorDetail;
import axis.android.sdk.wwe.shared.ui.chooseplan.viewmodel.BasePlanViewModel;
import axis.android.sdk.wwe.shared.ui.subscribe.model.PlanModel;
import axis.android.sdk.wwe.shared.util.PageUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;
import axis.android.sdk.wwe.shared.util.glide.ViewBackgroundTarget;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.utils.ActivityUtils;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavex.wwe_asb_app.R;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ChoosePlanFragment extends BaseDynamicPageFragment {
    private static final String ARGS_VERSION_LICENCE = "args_version_licence";
    /**
     * Default used when the fragment is created without arguments.
     */
    private String signUpTarget = "free account";
    ChoosePlanViewModel viewModel;

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.choose_plan_progressbar)
    ProgressBar progressBar;
    @BindView(R.id.choose_plan_layout_root)
    ViewGroup rootLayout;
    @BindView(R.id.choose_plan_tv_title)
    TextView titleTextView;
    @BindView(R.id.choose_plan_tv_subtitle)
    TextView subtitleTextView;
    @BindView(R.id.choose_plan_plan1)
    ChoosePlanView plan1;
    @BindView(R.id.choose_plan_plan2)
    ChoosePlanView plan2;

    @Override
    public ProgressBar getPageProgressBar() {
        return progressBar;
    }

    public static ChoosePlanFragment newInstance(String versionLicence) {
        ChoosePlanFragment fragment = new ChoosePlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_VERSION_LICENCE, versionLicence);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built directly rather than through newInstance.
        if (getArguments() != null) {
            signUpTarget = getArguments().getString(ARGS_VERSION_LICENCE, "free account");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Plans load only when the host is ChoosePlanActivity; any other host leaves viewModel
        // null and the cards empty.
        if (context instanceof ChoosePlanActivity) {
            viewModel = ((ChoosePlanActivity) context).getViewModel();
            loadPlans();
        }
    }

    private void loadPlans() {
        viewModel.getPlans(new BasePlanViewModel.PlansCallback() {
            @Override
            public void onPlansFound(final List<PlanModel> plans) {
                // Puts initial D-pad focus on the first card.
                plan1.requestFocus();
                for (PlanModel plan : plans) {
                    // Version 3 goes to plan1 and version 4 to plan2, and any other version is
                    // ignored. A repeated version overwrites the earlier one. For example,
                    // versions [4, 3, 4] leave plan1 with the second plan and plan2 with the
                    // third.
                    switch (plan.getLicenceVersion()) {
                        case 3:
                            plan1.setPlan(plan);
                            break;
                        case 4:
                            plan2.setPlan(plan);
                            break;
                    }
                }
            }

            @Override
            public void onPlansCallFailed(final Throwable error) {
                // Only the throwable's message is passed on, and that message can be null.
                populateError(new ErrorDetail(error.getMessage()));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_plan;
    }

    @Override
    protected void setupLayout() {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // This page shows fixed bound views, not a row list, so no RecyclerView is supplied.
        return null;
    }

    @Override
    protected PageViewModel providePageViewModel() {
        // Scoped to this fragment and created with the factory qualified as "PageViewModel".
        return ViewModelProviders.of(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    protected void bindPage() {
        // The base binding runs first, and the page it holds is then read from pageViewModel.
        super.bindPage();

        Page apiPage = pageViewModel.page;

        // CUSTOM FIELDS
        final Map fields = PageUtils.getCustomFieldsFromPageFirstEntry(apiPage);
        // A null map skips the texts, leaving the views as laid out.
        if (fields != null) {
            populateTextViews(fields);
        }

        // IMAGES
        final Map<String, String> images = PageUtils.getImagesFromPageFirstEntry(apiPage);
        if (images != null) {
            populateBackground(images);
        }
    }

    private void populateTextViews(final Map fields) {
        // The title comes from the IMAGE_TEXT key and the subtitle from ALT_TEXT. The casts throw
        // ClassCastException if either value is not a String.
        final String title = (String) fields.get(PropertyKey.IMAGE_TEXT.getPropertyKey());
        final String subtitle = (String) fields.get(PropertyKey.ALT_TEXT.getPropertyKey());

        ViewUtil.populateTextView(titleTextView, title);
        ViewUtil.populateTextView(subtitleTextView, subtitle);
    }

    private void populateBackground(final Map<String, String> images) {
        // If there is no "wallpaper" key the URL is null, and Glide then shows the fallback
        // colour.
        final String bkgUrl = images.get("wallpaper");

        // The same colour is used while loading, on failure and for a null URL, so the background
        // stays uniform in every case.
        final RequestOptions options = new RequestOptions()
                .placeholder(R.color.black_two)
                .error(R.color.black_two)
                .fallback(R.color.black_two);

        // requireContext throws if the fragment is detached. ViewBackgroundTarget sets the loaded
        // image as the root layout's background.
        Glide.with(requireContext())
                .load(bkgUrl)
                .apply(options)
                .into(new ViewBackgroundTarget(rootLayout));
    }

    @OnClick(R.id.choose_plan_plan1)
    public void onPlan1Clicked() {
    }

    @OnClick(R.id.choose_plan_plan2)
    public void onPlan2Clicked() {
    }

    @OnClick(R.id.choose_plan_btn_skip)
    public void onSkipClicked() {
        // Skipping leaves this screen and opens the startup activity.
        ActivityUtils.openStartupActivity(requireActivity());
    }
}
