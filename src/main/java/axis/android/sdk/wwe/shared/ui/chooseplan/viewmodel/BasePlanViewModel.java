/*
 * Loads the user's purchasable plans and resolves page routes for plan screens, as a shared base
 * for other view models. getPlans fetches licences through the licence API obtained in the
 * constructor and runs the call on the schedulers set by RxUtils. It unwraps the Retrofit
 * response, turns each non-free licence into a PlanModel and hands the list to a PlansCallback.
 * The subscription is held in the inherited compositeDisposable, so its lifetime follows the view
 * model's.
 */
package axis.android.sdk.wwe.shared.ui.chooseplan.viewmodel;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.ui.subscribe.model.PlanModel;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers;

import com.api.dice.api.LicenceApi;
import com.api.dice.model.LicenceResponse;
import com.api.dice.model.LicenceResponseLicence;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Reusable viewModel that calls the apis related to plans
 */
public abstract class BasePlanViewModel extends BaseViewModel {

    private final LicenceApi licenceApi;

    private final ContentActions contentActions;

    /**
     * The licence API comes from the static ExternalApiClients accessor, not from the caller; only
     * the content actions are injected.
     */
    protected BasePlanViewModel(final ContentActions contentActions) {
        this.licenceApi = ExternalApiClients.getLicenceApi();
        this.contentActions = contentActions;
    }

    @Override
    public void init() {

    }

    /**
     * Returns null when no route is registered for the key. Otherwise the route's template is
     * overwritten with its page summary key before it is returned.
     */
    public PageRoute getPageRoute(String action) {
        PageRoute pageRoute = contentActions.getPageActions().lookupPageRouteWithKey(action);
        if (pageRoute != null) {
            pageRoute.setTemplate(pageRoute.getPageSummary().getKey());
        }
        return pageRoute;
    }

    public void getPlans(final PlansCallback callBack) {
        compositeDisposable.add(getLicence()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                .subscribe(licenceResponses -> {
                    List<PlanModel> planModels = new ArrayList<>();
                    // Free licences are skipped, and so are licences that LicenceUtils cannot turn
                    // into a model. The callback may therefore receive an empty list, but never a
                    // null one.
                    for (LicenceResponse aLicenceResponse : licenceResponses) {
                        LicenceResponseLicence aLicence = aLicenceResponse.getLicence();

                        if (aLicence.getType() != LicenceResponseLicence.TypeEnum.FREE) {
                            PlanModel planModel = LicenceUtils.buildPlanModel(aLicence);
                            if (planModel != null) {
                                planModels.add(planModel);
                            }
                        }
                    }
                    callBack.onPlansFound(planModels);
                }, callBack::onPlansCallFailed));
    }

    private Observable<Response<List<LicenceResponse>>> getLicence() {
        return licenceApi.getLicences(null);
    }

    public interface PlansCallback {

        void onPlansFound(List<PlanModel> planModels);

        void onPlansCallFailed(Throwable throwable);
    }
}
