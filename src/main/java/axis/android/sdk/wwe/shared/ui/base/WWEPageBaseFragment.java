/*
 * Loads the fragment's page, first refreshing the signed-in user's active licence metadata when
 * the stored copy has expired. loadPage runs onPrePopulate, decides whether the licence step is
 * needed, and then continues into the page request. Both the licence save and the page
 * subscription are added to the inherited disposables, so they are released together with the
 * fragment's other work.
 */
package axis.android.sdk.wwe.shared.ui.base;

import axis.android.sdk.client.page.PageBaseFragment;
import axis.android.sdk.wwe.shared.di.ExternalApiClients;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.util.SaveActiveUserLicenceUtils;

import com.api.dice.api.LicenceApi;

import java.util.concurrent.TimeUnit;

public abstract class WWEPageBaseFragment extends PageBaseFragment {

    /**
     * Taken once for each fragment instance when the instance is constructed, and reused for every
     * licence save it makes.
     */
    private final LicenceApi licenceApi = ExternalApiClients.getLicenceApi();

    @Override
    protected void loadPage() {
        onPrePopulate();

        // The licence refresh runs only when the app config reports the saved licence as expired
        // and the user is logged in; in every other case the page loads at once.
        if (SaveActiveUserLicenceUtils.isActiveUserLicenceExpired(
                contentActions.getConfigActions().getAppConfigGeneral()
        )
                && Providers.getAuthProvider().isUserLoggedIn()) {

            saveUserActiveLicenceMetadataBefore(() -> loadPageContinue());

        } else {
            loadPageContinue();
        }
    }

    private void loadPageContinue() {
        // Waits 400 ms before subscribing. On success the page is populated and onPostPopulate
        // gets true; any error goes to onPopulateError.
        disposables.add(pageActions
                .getPage(getPageParams())
                .delaySubscription(400L, TimeUnit.MILLISECONDS)
                .subscribe(page -> {
                    onPopulate(page);
                    onPostPopulate(true);
                }, this::onPopulateError));
    }

    /**
     * The helper's completion is routed into the callback, and the disposable it returns is
     * tracked with the fragment's others.
     */
    private void saveUserActiveLicenceMetadataBefore(final SaveActiveUserLicenceCallback callback) {
        disposables.add(
                SaveActiveUserLicenceUtils.saveUserActiveLicenceMetadataBefore(
                        licenceApi,
                        () -> callback.onUserActiveLicenceSaved()
                )
        );
    }

    /**
     * Receives the signal that the licence save has finished, so the page load can continue after
     * it.
     */
    public interface SaveActiveUserLicenceCallback {
        void onUserActiveLicenceSaved();
    }
}
