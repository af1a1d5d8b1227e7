package axis.androidtv.sdk.app.start;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import playstore.StoreBillingClient;

/**
 * The TV's part for billing: the billing client the app builds is the store stand-in
 * (stubs/java/playstore), as the TV's store would serve it. Registered for the tests that drive
 * the app by src/test/resources/axis/androidtv/robolectric.properties.
 */
@Implements(BillingClient.Builder.class)
public class ShadowBillingClientBuilder {

    @RealObject
    private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        return new StoreBillingClient(RuntimeEnvironment.getApplication(), listener);
    }
}
