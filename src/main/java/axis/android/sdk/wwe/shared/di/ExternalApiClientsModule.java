/*
 * Declares how the four API clients and the ExternalApiClients holder are built, each as a
 * singleton within its component. Device form is read from the application passed in. The Dice
 * client's key string is chosen among TV, phone and tablet variants, while the location and
 * licensed clients choose between a TV key and a default key. Both of those clients also get a
 * user agent built from the application.
 */
package axis.android.sdk.wwe.shared.di;

import android.app.Application;

import axis.android.sdk.wwe.shared.util.UiUtil;
import axis.android.sdk.wwe.shared.util.UserAgentUtils;

import com.api.dice.dice.DiceApiClient;
import com.api.homefeed.client.HomeFeedApiClient;
import com.api.wwelicensed.licensed.LicensedApiClient;
import com.api.wwelocation.location.LocationApiClient;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ExternalApiClientsModule {
    private Application application;

    public ExternalApiClientsModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    ExternalApiClients provideExternalApiClients(DiceApiClient diceApiClient,
                                                 HomeFeedApiClient homeFeedApiClient, LocationApiClient locationApiClient,
                                                 LicensedApiClient licensedApiClient) {
        // The holder's constructor takes the home-feed client before the location client, so the
        // arguments are reordered here.
        return new ExternalApiClients(diceApiClient, homeFeedApiClient,
            locationApiClient, licensedApiClient);
    }

    @Singleton
    @Provides
    DiceApiClient provideDiceApiClient() {
        String analyticsUUID;
        // TV is checked before phone, so a device that both checks accept gets the TV key; a
        // device that neither check matches falls through to the tablet key.
        if (UiUtil.isTv(application)) {
            analyticsUUID = "YOUR_DICE_API_KEY_TV";
        } else if (UiUtil.isPhone(application)) {
            analyticsUUID = "YOUR_DICE_API_KEY_PHONE";
        } else {
            analyticsUUID = "YOUR_DICE_API_KEY_TABLET";
        }

        return new DiceApiClient("https://frontoffice.example/api",
                analyticsUUID, "dce.wwe", "dice");
    }

    @Singleton
    @Provides
    HomeFeedApiClient provideHomeFeedApiClient() {
        // Built with no arguments, unlike the other three clients, so no key or user agent is
        // chosen here.
        return new HomeFeedApiClient();
    }

    @Singleton
    @Provides
    LocationApiClient provideLocationApiClient() {

        return new LocationApiClient("https://location.example/api", resolveWWEApiKey(), UserAgentUtils.buildWWEUserAgent(application));
    }

    @Singleton
    @Provides
    LicensedApiClient provideLicensedApiClient() {

        return new LicensedApiClient("https://lcm.example/api", resolveWWELicensedApiKey(), UserAgentUtils.buildWWEUserAgent(application));
    }

    private String resolveWWEApiKey() {
        if (UiUtil.isTv(application)) {
            return "YOUR_WWE_API_KEY_TV";
        }
        return "YOUR_WWE_API_KEY";
    }

    private String resolveWWELicensedApiKey() {
        if (UiUtil.isTv(application)) {
            return "YOUR_WWE_API_KEY_TV";

        }
        return "YOUR_WWE_API_KEY";
    }

}
