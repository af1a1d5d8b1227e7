/*
 * Factory that ignores the requested class and always builds an UpsellViewModel around the
 * ContentActions given at construction, so each create call yields a new instance.
 */
package axis.androidtv.sdk.wwe.ui.upsell.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;

public class UpsellViewModelFactory implements ViewModelProvider.Factory {

    private final ContentActions contentActions;

    public UpsellViewModelFactory(ContentActions contentActions) {
        this.contentActions = contentActions;
    }

    @Override
    public UpsellViewModel create(Class modelClass) {
        return new UpsellViewModel(contentActions);
    }

}
