/*
 * Puts the profile model's favourites cache in front of another SuperstarStorage. Reads share one
 * cached Single kept on the model, built from the wrapped storage the first time it is missing.
 * Adds and removes go to the wrapped storage first and update the model only once they complete.
 */
package axis.android.sdk.wwe.shared.ui.superstars.storage;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.FavoriteSuperStar;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Set;

public class CacheSuperstarStorage extends SuperstarStorage {

    private final ProfileModel model;
    private final SuperstarStorage simpleStorage;

    public CacheSuperstarStorage(final ContentActions contentActions, final SuperstarStorage
            simpleStorage) {
        AxisLogger.instance().i(getClass().getCanonicalName() + " used with " + simpleStorage.getClass().getCanonicalName());
        model = contentActions.getProfileActions().getProfileModel();
        this.simpleStorage = simpleStorage;
    }

    @Override
    public Single<Set<FavoriteSuperStar>> getFavoritesList() {
        // defer postpones the cache lookup to subscription time, so a Single obtained earlier
        // still sees a cache the model set or replaced later.
        return Single.defer(() -> {
            Single<Set<FavoriteSuperStar>> favouritesCache = model.getFavouritesCache();
            if (favouritesCache == null) {
                // cache() runs the wrapped query once and replays its outcome, an error included,
                // to every subscriber; on error the model's clearFavouritesStorage is also called.
                favouritesCache = simpleStorage.getFavoritesList()
                        .doOnError(e -> model.clearFavouritesStorage())
                        .cache();
                model.setFavouritesCache(favouritesCache);
            }
            return favouritesCache;
        });
    }

    @Override
    public Completable addFavorite(final FavoriteSuperStar superstar) {
        // The model is updated only after the wrapped add succeeds; if it fails, the error passes
        // through and the model is left unchanged.
        return simpleStorage.addFavorite(superstar)
                .doOnComplete(() -> model.addFavorite(superstar));
    }

    @Override
    public Completable removeFavorite(final FavoriteSuperStar superstar) {
        // Same ordering as addFavorite: the model changes only after the wrapped removal
        // completes.
        return simpleStorage.removeFavorite(superstar)
                .doOnComplete(() -> model.removeFavorite(superstar));
    }
}
