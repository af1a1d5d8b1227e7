/*
 * Hosts the choose-plan page by injecting its dependencies, then building the page fragment from a
 * route. In initialise it gets a ChoosePlanViewModel, asks it for the route of the choose-plan
 * template, and has PageFactory turn that route into a fragment added to the container layout. The
 * same view model is handed out through getViewModel so the hosted fragment can share it.
 * startActivity packs the licence version into the launching intent as an extra.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import axis.android.sdk.client.page.PageRoute;
import axis.androidtv.sdk.app.base.BaseApptvActivity;
import axis.androidtv.sdk.app.template.page.PageFactory;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModel;
import axis.androidtv.sdk.wwe.ui.chooseplan.viewmodel.ChoosePlanViewModelFactory;

import com.meltavex.wwe_asb_app.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ChoosePlanActivity extends BaseApptvActivity {
    private static final String TEMPLATE_CHOOSE_PLAN = PageTemplate.CHOOSE_PLAN.getTemplateValue();

    private static final String VERSION_EXTRA_LICENCE = "version_extra_licence";

    /**
     * Set only in initialise, so getViewModel returns null until then.
     */
    ChoosePlanViewModel viewModel;
    @Inject
    ChoosePlanViewModelFactory viewModelFactory;
    @Inject
    PageFactory pageFactory;

    public static void startActivity(Activity activity, String versionLicence) {
        activity.startActivity(createIntent(activity, versionLicence));
    }

    private static Intent createIntent(Context context, String versionLicence) {
        Intent intent = new Intent(context, ChoosePlanActivity.class);
        intent.putExtra(VERSION_EXTRA_LICENCE, versionLicence);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both injected factories are already set when any
        // base-class setup that depends on them runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialise() {
        // The view model is scoped to this activity, so a fragment that fetches it from here
        // shares the same instance and state.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChoosePlanViewModel.class);
        PageRoute pageRoute = viewModel.getPageRoute(TEMPLATE_CHOOSE_PLAN);
        Fragment pageFragment = pageFactory.getPageFragment(pageRoute, true, null);

        // The fragment's class name doubles as its tag, so the fragment manager can look it up
        // again by that name.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, pageFragment, pageFragment.getClass().getName())
                .commit();
    }

    @Override
    public void setOfflineActionClickListener() {
    }

    public ChoosePlanViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }
}
