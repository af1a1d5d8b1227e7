/*
 * Backs a subscribe screen. It fetches all licences, picks the one whose rank equals the requested
 * version, and reports that licence's monthly US dollar price through a LicenceCallback. Outcomes
 * arrive only on the callback, and the subscription is kept in the inherited composite disposable.
 * It also resolves page routes by key and enables the free trial button once both names are
 * non-empty.
 */
package axis.android.sdk.wwe.shared.ui.subscribe.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageRoute;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.wwe.shared.util.dice.DiceTransformers;

import com.api.dice.api.LicenceApi;
import com.api.dice.model.AmountResponse;
import com.api.dice.model.LicenceResponse;
import com.api.dice.model.LicenceResponseLicence;
import com.api.dice.model.PeriodAmount;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Response;

public class SubscribeViewModel extends BaseViewModel {
    private final ContentActions contentActions;
    private final LicenceApi licenceApi;

    public SubscribeViewModel(final ContentActions contentActions, final LicenceApi licenceApi) {
        this.contentActions = contentActions;
        this.licenceApi = licenceApi;
    }

    /**
     * Looks up a route by key and, when found, sets its template to its page summary's key; null
     * is returned when no route exists.
     */
    public PageRoute getPageRoute(final String template) {
        final PageRoute pageRoute = contentActions.getPageActions().lookupPageRouteWithKey(template);
        if (pageRoute != null) {
            pageRoute.setTemplate(pageRoute.getPageSummary().getKey());
        }
        return pageRoute;
    }

    @Override
    public void init() {

    }

    /**
     * Searches licences, then their amounts, then period amounts; the first licence with matching
     * rank that has a USD amount with a P1M period triggers onLicenceFound. If nothing matches,
     * onLicenceNotFound is called, and stream errors go to onLicenceCallFailed.
     */
    public void getPlan(int version, final LicenceCallback licenceCallback) {
        compositeDisposable.add(getLicence()
                .compose(RxUtils.Observables.setSchedulers())
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream())
                .subscribe(licenceResponses -> {
                    for (LicenceResponse licenceResponse : licenceResponses) {
                        final LicenceResponseLicence licence = licenceResponse.getLicence();
                        if (licence.getRank() == version) {
                            final String name = licence.getName();
                            final List<AmountResponse> amounts = licence.getAmounts();
                            for (AmountResponse amount : amounts) {
                                if (amount.getCurrency() == AmountResponse.CurrencyEnum.USD) {
                                    final AmountResponse.CurrencyEnum currency = amount.getCurrency();
                                    final List<PeriodAmount> periodAmounts = amount.getPeriodAmounts();
                                    for (PeriodAmount periodAmount : periodAmounts) {
                                        final PeriodAmount.PeriodEnum period = periodAmount.getPeriod();
                                        if (periodAmount.getPeriod() == PeriodAmount.PeriodEnum.P1M) {
                                            // Price and scale are passed through as the raw
                                            // integers from the amount; no arithmetic is done on
                                            // them here.
                                            licenceCallback.onLicenceFound(name,
                                                    periodAmount.getAmount().getAmount(),
                                                    currency,
                                                    period,
                                                    periodAmount.getAmount().getScale());
                                            // This return leaves the whole subscriber lambda, not
                                            // just the inner loop, so at most one match is
                                            // reported and onLicenceNotFound is skipped.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    licenceCallback.onLicenceNotFound();
                }, licenceCallback::onLicenceCallFailed));
    }

    /**
     * Passes null as the request argument to getLicences; matching by rank happens client-side in
     * getPlan.
     */
    private Observable<Response<List<LicenceResponse>>> getLicence() {
        return licenceApi.getLicences(null);
    }

    /**
     * Only emptiness is checked, so a whitespace-only name such as " " counts as valid.
     */
    public boolean shouldEnableStartFreeTrial(String firstName, String lastName){
        return isNameValid(firstName) && isNameValid(lastName);
    }

    private boolean isNameValid(String name) {
        return !TextUtils.isEmpty(name);
    }

    /**
     * Receives the outcome of getPlan: a found licence with its name, price, currency, period and
     * scale, no match, or a failed call.
     */
    public interface LicenceCallback {
        void onLicenceFound(String name, Integer price,
                            AmountResponse.CurrencyEnum currency,
                            PeriodAmount.PeriodEnum period, Integer scale);
        void onLicenceNotFound();
        void onLicenceCallFailed(Throwable throwable);
    }
}
