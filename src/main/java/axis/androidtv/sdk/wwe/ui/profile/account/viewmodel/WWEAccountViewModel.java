/*
 * Builds the account screen's subscription summary and exposes a few feature flags for it. The
 * constructor gets licence and history API clients and reads an optional account path from the app
 * config's custom fields. loadUserSubscriptionDetail runs the user-licence and user-history
 * requests, pairs their results, and passes them to buildSubscriptionDetailModel. That method
 * fills a UserSubscriptionDetailModel using the licence-detail, promotion and remaining-trial
 * helpers. The listener gets the model, or null when either request fails, and the subscription is
 * tracked in the base class's compositeDisposable.
 */
package axis.androidtv.sdk.wwe.ui.profile.account.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.model.AppConfigGeneral;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.ui.profile.account.BaseAccountViewModel;
import axis.android.sdk.wwe.shared.ui.subscribe.model.PriceModel;
import axis.android.sdk.wwe.shared.util.IapHelper;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.android.sdk.wwe.shared.util.PartnerHelper;
import axis.androidtv.sdk.app.utils.DeviceUtils;
import axis.androidtv.sdk.app.utils.DiceTransformers;
import axis.androidtv.sdk.wwe.ui.profile.account.model.UserSubscriptionDetailModel;

import com.api.dice.api.HistoryApi;
import com.api.dice.api.LicenceApi;
import com.api.dice.model.HistoryItem;
import com.api.dice.model.HistoryRequestBody;
import com.api.dice.model.HistoryResponse;
import com.api.dice.model.LicenceResponse;
import com.api.dice.model.LicenceResponseLicenceStatus;
import com.api.dice.model.SkuLicence;
import com.api.dice.model.UserLicence;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WWEAccountViewModel extends BaseAccountViewModel {
    private final LicenceApi licenceApi;
    private final HistoryApi historyApi;
    /**
     * Key looked up in the app config custom fields to find the account path.
     */
    private static final String ACCOUNT_PATH = "ACCOUNT_PATH";
    /**
     * Lower bound and fallback for remaining trial days: returned when there is no usable trial
     * invoice, and used to clamp expired trials.
     */
    public static final int DEFAULT_REMAINING_TRIAL_PERIOD = 0;
    /**
     * Stays null when the app config, its custom fields or the key is missing.
     */
    private String accountPath;

    public WWEAccountViewModel(ContentActions contentActions) {
        super(contentActions);
        licenceApi = ExternalApiClients.getLicenceApi();
        historyApi = ExternalApiClients.getHistoryApi();
        // Needs contentActions from the superclass, so it runs only after super has been called.
        fetchAccountPath();
    }

    /**
     * handle fetching user data from dice
     */
    public void loadUserSubscriptionDetail(UserSubscriptionDetailListener listener) {
        Observable<HistoryResponse> historyObservable = historyApi.getUserHistory(new HistoryRequestBody())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream());

        Observable<List<UserLicence>> observable = licenceApi.getUserLicence(null)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(DiceTransformers.Observables.unWrapResponseWithErrorOnStream());

        // zipWith emits only once both requests have produced a result, and an error from either
        // one goes to the error handler instead.
        compositeDisposable.add(observable.zipWith(historyObservable, this::buildSubscriptionDetailModel)
                .subscribe(listener::onUserSubscriptionDetailLoaded, throwable -> {
                    // A null model is the failure signal, so listeners must handle null.
                    listener.onUserSubscriptionDetailLoaded(null);
                    AxisLogger.instance().e(throwable.getMessage());
                }));
    }

    public boolean isIapEnabled() {
        return IapHelper.isIapEnabled();
    }

    public boolean isNonIapRestoreEnabled() {
        // Restoring without in-app purchase is offered only to users for whom isL2User is true,
        // and never on Fire TV.
        return isL2User() && !DeviceUtils.isFireTv();
    }

    public boolean isSignUpSupported() {
        return IapHelper.isSignUpSupported();
    }

    public boolean shouldShowPartnerLayout() {
        return !PartnerHelper.isInFullState();
    }

    public String getAccountPath() {
        return accountPath;
    }

    /**
     * The licence part is filled only when the list is non-empty and getCurrentLicence returns a
     * licence. The history part runs in every case, and historyResponse is dereferenced with no
     * null check.
     */
    private UserSubscriptionDetailModel buildSubscriptionDetailModel(List<UserLicence> availableLicence, HistoryResponse historyResponse) {
        UserSubscriptionDetailModel userSubscriptionModel = new UserSubscriptionDetailModel();
        boolean hasLicence = availableLicence != null && !availableLicence.isEmpty();
        userSubscriptionModel.setHasLicences(hasLicence);
        if (hasLicence) {
            LicenceResponse currentLicence = getCurrentLicence(availableLicence);
            if (currentLicence != null) {
                setupLicenceDetail(currentLicence, historyResponse, userSubscriptionModel);
            }
        }

        List<HistoryItem> historyItems = historyResponse.getHistoryItems();
        boolean hasHistory = historyItems != null && !historyItems.isEmpty();
        // hasPromotion does its own null and empty checks, so it is safe to call before hasHistory
        // is tested.
        boolean hasPromo = hasPromotion(historyItems);
        userSubscriptionModel.setHasSubscriptionHistory(hasHistory);
        userSubscriptionModel.setHasPromotions(hasPromo);
        // The trial period is set only when history exists; otherwise the model keeps whatever
        // default it has.
        if (hasHistory) {
            int remainingTrialPeriod = getRemainingTrialPeriod(historyItems);
            userSubscriptionModel.setRemainingTrialPeriod(remainingTrialPeriod);
        }
        return userSubscriptionModel;
    }

    /**
     * Returns true at the first history item whose sku licence has a non-empty promotion name, and
     * false for a null or empty list.
     */
    private boolean hasPromotion(List<HistoryItem> historyItems) {
        if (historyItems != null && !historyItems.isEmpty()) {
            for (HistoryItem item : historyItems) {
                SkuLicence skuLicence = item.getSkuLicence();
                if (skuLicence != null && !TextUtils.isEmpty(skuLicence.getPromotionName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getLicence() and getPaymentProviderInfo() are dereferenced without checks, so they must be
     * non-null. The price is set only when LicenceUtils can derive a next billing price from the
     * history.
     */
    private void setupLicenceDetail(LicenceResponse licenceResponse, HistoryResponse historyResponse, UserSubscriptionDetailModel userSubscriptionModel) {
        userSubscriptionModel.setLicenceName(licenceResponse.getLicence().getName());
        PriceModel priceModel = LicenceUtils.getNextBillingPrice(historyResponse);
        if (priceModel != null) {
            userSubscriptionModel.setLicencePrice(LicenceUtils.getFormattedPrice(priceModel.getCurrency(), priceModel.getAmount(), priceModel.getScale()));
        }

        userSubscriptionModel.setStatus(licenceResponse.getStatus());
        userSubscriptionModel.setPaymentProviderType(licenceResponse.getPaymentProviderInfo().getType());
        LicenceResponseLicenceStatus licenceStatus = licenceResponse.getLicenceStatus();
        if (licenceStatus != null) {
            Long expiryTimestamp = licenceStatus.getExpiryTimestamp();
            // A missing expiry timestamp is stored as the string "0" rather than a formatted time.
            userSubscriptionModel.setLicenceExpiryTime((expiryTimestamp == null)
                    ? String.valueOf(0)
                    : LicenceUtils.getFormattedTime(expiryTimestamp));
        }
    }

    /**
     * Only the first TRIAL_INVOICE item counts: the method returns from it whether or not its data
     * is usable. The trial end is the invoice time plus trialPeriod whole days (intValue drops any
     * fraction), and the result is measured from now.
     */
    private int getRemainingTrialPeriod(List<HistoryItem> historyItems) {
        for (HistoryItem historyItem : historyItems) {
            if (historyItem.getItemType() == HistoryItem.ItemTypeEnum.TRIAL_INVOICE) {
                SkuLicence trialSkuLicence = historyItem.getSkuLicence();
                if (trialSkuLicence == null) {
                    return DEFAULT_REMAINING_TRIAL_PERIOD;
                }
                BigDecimal trialPeriod = trialSkuLicence.getTrialPeriod();
                Long trialSubcriptionTime = historyItem.getWhen();
                if (trialSubcriptionTime == null) {
                    return DEFAULT_REMAINING_TRIAL_PERIOD;
                }
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(trialSubcriptionTime);
                cal.add(Calendar.DATE, trialPeriod.intValue());
                // toDays truncates toward zero. Example: a 7-day trial invoiced 3 days and 4 hours
                // ago leaves 3 days 20 hours, giving 3. A trial that ended 10 hours ago gives 0
                // after truncation, and one that ended 2 days ago gives -2, which Math.max raises
                // to 0.
                int remainingTrialPeriod = (int) TimeUnit.MILLISECONDS.toDays(cal.getTimeInMillis() - Calendar.getInstance().getTimeInMillis());
                return Math.max(remainingTrialPeriod, DEFAULT_REMAINING_TRIAL_PERIOD);
            }
        }
        return DEFAULT_REMAINING_TRIAL_PERIOD;
    }

    private void fetchAccountPath() {
        AppConfigGeneral appConfigGeneral = contentActions.getConfigActions().getAppConfigGeneral();
        if (appConfigGeneral == null) {
            return;
        }
        // Unchecked cast; the custom field values are assumed to be strings.
        final Map<String, String> customFieldsMap = (Map<String, String>) appConfigGeneral.getCustomFields();

        if (customFieldsMap != null
                && customFieldsMap.containsKey(ACCOUNT_PATH)) {
            accountPath = customFieldsMap.get(ACCOUNT_PATH);
        }
    }

    /**
     * Callback for loadUserSubscriptionDetail; it receives null when loading failed.
     */
    public interface UserSubscriptionDetailListener {
        void onUserSubscriptionDetailLoaded(UserSubscriptionDetailModel userSubscriptionDetailModel);
    }
}
