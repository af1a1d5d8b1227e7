/*
 * Holds one process-wide set of four API clients and turns them into typed service interfaces on
 * request. Callers must pass a built instance to init before using any static getter; until then,
 * every getter except getTokenManager throws IllegalStateException. Each service getter reads the
 * stored instance and calls createService on the matching client. The Dice client backs the
 * history, user, stream, licence, purchase, event and custom services, and the home-feed client
 * backs the feed-type, node and taxonomy services. The location client backs the country service,
 * and the licensed client backs the lookup and copy services.
 */
package axis.android.sdk.wwe.shared.di;

import com.api.dice.api.CustomStreamApi;
import com.api.dice.api.CustomUserApi;
import com.api.dice.api.EventApi;
import com.api.dice.api.HistoryApi;
import com.api.dice.api.LicenceApi;
import com.api.dice.api.PurchaseApi;
import com.api.dice.api.StreamApi;
import com.api.dice.api.UserApi;
import com.api.dice.dice.DiceApiClient;
import com.api.dice.dice.manager.DiceManagers;
import com.api.dice.dice.manager.TokenManager;
import com.api.homefeed.api.HomeFeedTypesApi;
import com.api.homefeed.api.NodeDetailsApi;
import com.api.homefeed.api.TaxonomyTermApi;
import com.api.homefeed.client.HomeFeedApiClient;
import com.api.wwelicensed.api.CopyApi;
import com.api.wwelicensed.api.LookupApi;
import com.api.wwelicensed.licensed.LicensedApiClient;
import com.api.wwelocation.api.CountryApi;
import com.api.wwelocation.location.LocationApiClient;

public final class ExternalApiClients {
    /**
     * These package-private fields are filled as given by the constructor, with no null check, and
     * the static getters read them through getInstance.
     */
    DiceApiClient diceClient;
    LocationApiClient locationApiClient;
    HomeFeedApiClient homeFeedApiClient;
    LicensedApiClient licensedApiClient;
    /**
     * Each init call replaces this field, and later getters use whichever instance was stored
     * last.
     */
    private static ExternalApiClients instance;
    private static final Object lock = new Object();


    public ExternalApiClients(DiceApiClient diceClient, HomeFeedApiClient homeFeedApiClient,
                              LocationApiClient locationApiClient, LicensedApiClient licensedApiClient) {
        this.diceClient = diceClient;
        this.homeFeedApiClient = homeFeedApiClient;
        this.locationApiClient = locationApiClient;
        this.licensedApiClient = licensedApiClient;
    }


    public static void init(ExternalApiClients ac) {
        synchronized (lock) {
            instance = ac;
        }
    }

    private static ExternalApiClients getInstance() {
        // The field is copied into a local once, so the null check and the returned value refer to
        // the same instance even if init runs in between.
        ExternalApiClients ac = instance;
        if (ac == null) {
            throw new IllegalStateException(ExternalApiClients.class.getSimpleName() +
                    " not initialized");
        }
        return ac;
    }

    public static HistoryApi getHistoryApi() {
        // createService is called on every invocation; the result is not cached here.
        return getInstance().diceClient.createService(HistoryApi.class);
    }

    public static UserApi getUserApi() {
        return getInstance().diceClient.createService(UserApi.class);
    }

    public static StreamApi getStreamApi() {
        return getInstance().diceClient.createService(StreamApi.class);
    }

    public static LicenceApi getLicenceApi() {
        return getInstance().diceClient.createService(LicenceApi.class);
    }

    public static PurchaseApi getPurchaseApi() {
        return getInstance().diceClient.createService(PurchaseApi.class);
    }

    public static EventApi getEventApi() {
        return getInstance().diceClient.createService(EventApi.class);
    }

    public static CustomStreamApi getCustomStreamApi() {
        return getInstance().diceClient.createService(CustomStreamApi.class);
    }
    public static CustomUserApi getCustomUserApi() {
        return getInstance().diceClient.createService(CustomUserApi.class);
    }

    public static TokenManager getTokenManager() {
        // Does not consult the stored instance, so this getter does not throw before init.
        return DiceManagers.getTokenManager();
    }


    public static DiceApiClient getDiceApiClient() {
        // Returns the stored client itself rather than a service created from it.
        return getInstance().diceClient;
    }

    public static HomeFeedTypesApi getHomeFeedApi() {
        return getInstance().homeFeedApiClient.createService(HomeFeedTypesApi.class);
    }

    public static NodeDetailsApi getNodeDetailsApi() {
        return getInstance().homeFeedApiClient.createService(NodeDetailsApi.class);
    }

    public static TaxonomyTermApi getTaxonomyTermApi() {
        return getInstance().homeFeedApiClient.createService(TaxonomyTermApi.class);
    }

    public static CountryApi getCountryApi() {
        return getInstance().locationApiClient.createService(CountryApi.class);
    }

    public static LookupApi getLookupApi() {
        return getInstance().licensedApiClient.createService(LookupApi.class);
    }

    public static CopyApi getCopyApi() {
        return getInstance().licensedApiClient.createService(CopyApi.class);
    }

}
