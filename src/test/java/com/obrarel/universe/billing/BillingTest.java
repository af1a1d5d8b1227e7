/*
 * Runs BillingManager under Robolectric, where no Play Store is installed, and records each
 * listener callback in order. It also converts Play Billing Purchase objects to BillingPurchase.
 * Finally, it drives the shared connection retry policy, whose counter persists in the INSTANCE
 * object until reset.
 */
package com.obrarel.universe.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Without the Play Store, billing answers unavailable and unpaid. A Play purchase reaches the app
 * with its state and whether it still awaits acknowledgement, and a lost billing connection is
 * retried a bounded number of times until a connection succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingTest {

    @Test
    public void withoutPlayStoreBillingIsUnavailableAndNothingIsPurchased() {
        // Events of every kind go into one list, so the assertion checks their order as well as
        // their values.
        List<Object> events = new ArrayList<>();
        BillingManager billingManager = new BillingManager(RuntimeEnvironment.getApplication());
        billingManager.setBillingListener(new BillingManagerListener() {
            @Override
            public void onBillingServiceConnectionChanged(BillingManager.BillingManagerState state) {
                events.add(state);
            }

            @Override
            public void onSkuDetailsResponse(BillingManager.BillingManagerResult result, List<BillingSkuDetail> skuDetailsList) {
                events.add(result);
            }

            @Override
            public void onPurchasesUpdated(BillingManager.BillingManagerResult result, Integer storeResponseCode,
                                           List<BillingPurchase> purchases) {
                events.add(purchases);
            }

            // Confirmation responses are not recorded, since no purchase is confirmed in this
            // test.
            @Override
            public void onPurchaseConfirmResponse(BillingManager.BillingManagerResult result) {
            }
        });

        billingManager.instantiateAndConnectToPlayBillingService();
        // Runs the tasks already due on the main looper before the queries start.
        ShadowLooper.idleMainLooper();
        billingManager.queryAvailabilityOfSkuDetails("wwel3license");
        billingManager.queryPurchasesAsync();
        // Advances the fake clock by a minute, running any task posted with a delay that falls
        // inside it.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);

        // The unavailable state appears twice: once after connecting, and once between the SKU
        // query's error and the empty purchase list.
        assertEquals(Arrays.asList(BillingManager.BillingManagerState.BILLING_UNAVAILABLE,
                BillingManager.BillingManagerResult.GENERIC_ERROR,
                BillingManager.BillingManagerState.BILLING_UNAVAILABLE,
                Collections.emptyList()), events);
    }

    @Test
    public void purchaseKeepsFirstSkuStateAndAcknowledgement() throws JSONException {
        // With two productIds, the first becomes the SKU. purchaseState 4 is expected as PENDING,
        // and acknowledged false as getNotValidated true.
        BillingPurchase pending = BillingExtensionsKt.toBillingPurchase(new Purchase(
                "{\"orderId\":\"GPA.1\",\"productIds\":[\"wwel3license\",\"other\"],\"purchaseState\":4,"
                        + "\"purchaseToken\":\"tok\",\"acknowledged\":false}", "sig"));
        assertEquals("wwel3license", pending.getSku());
        assertEquals(BillingPurchaseState.PENDING, pending.getPurchaseState());
        assertTrue(pending.getNotValidated());

        // The singular productId form is read too. purchaseState 0 maps to PURCHASED, and
        // acknowledged true to getNotValidated false.
        BillingPurchase acknowledged = BillingExtensionsKt.toBillingPurchase(new Purchase(
                "{\"productId\":\"wwel3license\",\"purchaseState\":0,\"purchaseToken\":\"tok\",\"acknowledged\":true}", "sig"));
        assertEquals("wwel3license", acknowledged.getSku());
        assertEquals(BillingPurchaseState.PURCHASED, acknowledged.getPurchaseState());
        assertFalse(acknowledged.getNotValidated());
    }

    @Test
    public void connectionRetriesStopAtTheLimitUntilReset() {
        AtomicInteger attempts = new AtomicInteger();
        // The counter lives in a singleton, so it is reset first to keep earlier calls from other
        // tests from using up the limit.
        BillingRetryPolicies.INSTANCE.resetConnectionRetryPolicyCounter();

        // Makes two calls beyond the limit. After a minute of idling, only MAX_CONNECTION_RETRIES
        // actions have run.
        for (int i = 0; i < BillingRetryPolicies.MAX_CONNECTION_RETRIES + 2; i++) {
            BillingRetryPolicies.INSTANCE.connectionRetryPolicy(() -> {
                attempts.incrementAndGet();
                // Kotlin's () -> Unit, seen from Java, needs an explicit Unit return.
                return Unit.INSTANCE;
            });
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertEquals(BillingRetryPolicies.MAX_CONNECTION_RETRIES, attempts.get());

        BillingRetryPolicies.INSTANCE.resetConnectionRetryPolicyCounter();
        BillingRetryPolicies.INSTANCE.connectionRetryPolicy(() -> {
            attempts.incrementAndGet();
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        // After a reset, one more call runs, bringing the total to the limit plus one.
        assertEquals(BillingRetryPolicies.MAX_CONNECTION_RETRIES + 1, attempts.get());
    }
}
