/*
 * Supplies SeasonItemViewModel to Dagger: each call builds a new view model around the injected
 * ContentActions, and this module keeps no cached instance.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.di;

import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemDetailModule {

    @Provides
    public SeasonItemViewModel providesSeasonItemViewModel(ContentActions contentActions) {
        return new SeasonItemViewModel(contentActions);
    }
}
