/*
 * Stand-in for the TV's Play Store billing service, which these machines lack. The app keeps the
 * real Play Billing library; the start harness hands it this client in place of the one that
 * binds to the store. It connects, answers the product details of stubs/data/playstore.json,
 * holds no purchases to begin with, and answers every purchase unpaid: the store reports that
 * nothing was bought (the user left it without paying). Only a test's own call, payNextPurchase,
 * makes the next purchase on that device paid; the store then holds it, and the server's receipt
 * check (isPaid) finds its token paid. holdPaidPurchase, a test's call too, has the store hold
 * such a purchase made earlier on that device.
 */
package playstore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class StoreBillingClient extends BillingClient {

    /** The purchases the store holds on each device (the app's context). */
    private static final Map<Context, List<Purchase>> HELD = new WeakHashMap<>();
    /** The devices whose next purchase a test has paid for. */
    private static final Set<Context> NEXT_PAID = Collections.newSetFromMap(new WeakHashMap<>());
    /** Tokens of the purchases the store was paid for. */
    private static final Set<String> PAID_TOKENS = ConcurrentHashMap.newKeySet();

    private final Context device;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean connected;

    public StoreBillingClient(Context context, PurchasesUpdatedListener listener) {
        this.device = context.getApplicationContext();
        this.listener = listener;
    }

    /** Called by tests only: the next purchase made on the app's device is paid. */
    public static void payNextPurchase(Context context) {
        NEXT_PAID.add(context.getApplicationContext());
    }

    /**
     * Called by tests only: the store holds a paid purchase of the product on the app's device, as
     * one bought earlier on that device leaves it.
     */
    public static void holdPaidPurchase(Context context, String productId) {
        new StoreBillingClient(context, null).held().add(paid(context.getPackageName(), productId));
    }

    /** Whether the store was paid for the purchase with this token. */
    public static boolean isPaid(String purchaseToken) {
        return PAID_TOKENS.contains(purchaseToken);
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public int getConnectionState() {
        return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override
    public void endConnection() {
        connected = false;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> found = new ArrayList<>();
        try {
            JSONArray products = products();
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (params.getSkusList().contains(product.getString("productId"))
                        && product.getString("type").equals(params.getSkuType())) {
                    found.add(new SkuDetails(product.toString()));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("playstore.json", e);
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /** Unpaid, the store answers that the user cancelled; paid, it answers and holds the purchase. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The SKU details the flow buys, through the library's own accessor for them.
        SkuDetails product = params.zzj().get(0);
        if (!NEXT_PAID.remove(device)) {
            main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            return result(BillingResponseCode.OK);
        }
        Purchase purchase = paid(device.getPackageName(), product.getSku());
        held().add(purchase);
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return result(BillingResponseCode.OK);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> out = new ArrayList<>();
        for (Purchase purchase : held()) {
            if (skuType.equals(typeOf(purchase.getSkus().get(0)))) {
                out.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK), out);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        List<Purchase> held = held();
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (int i = 0; i < held.size(); i++) {
            if (held.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                try {
                    held.set(i, new Purchase(new JSONObject(held.get(i).getOriginalJson()).put("acknowledged", true).toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                code = BillingResponseCode.OK;
            }
        }
        int answer = code;
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(answer)));
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        throw new UnsupportedOperationException("the app does not call it");
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        throw new UnsupportedOperationException("the app does not call it");
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                                                  PriceChangeConfirmationListener changeListener) {
        throw new UnsupportedOperationException("the app does not call it");
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        throw new UnsupportedOperationException("the app does not call it");
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        throw new UnsupportedOperationException("the app does not call it");
    }

    /** A purchase of the product that the store was paid for. */
    private static Purchase paid(String packageName, String sku) {
        try {
            String token = UUID.randomUUID().toString();
            Purchase purchase = new Purchase(new JSONObject()
                    .put("orderId", "GPA.stand-in-" + token.substring(0, 8))
                    .put("packageName", packageName)
                    .put("productId", sku)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false)
                    .put("autoRenewing", true).toString(), "");
            PAID_TOKENS.add(token);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Purchase> held() {
        synchronized (HELD) {
            return HELD.computeIfAbsent(device, d -> new ArrayList<>());
        }
    }

    private static String typeOf(String sku) {
        try {
            JSONArray products = products();
            for (int i = 0; i < products.length(); i++) {
                if (products.getJSONObject(i).getString("productId").equals(sku)) {
                    return products.getJSONObject(i).getString("type");
                }
            }
            return null;
        } catch (JSONException e) {
            throw new IllegalStateException("playstore.json", e);
        }
    }

    /** The store's products, as their details' JSON, from the stand-ins' data folder. */
    private static JSONArray products() throws JSONException {
        try {
            return new JSONObject(Files.readString(Paths.get(System.getProperty("stubserver.data", "stubs/data"),
                    "playstore.json"))).getJSONArray("products");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
