/*
 * Base class for the local, network and caching favourites storages, each offering the same three
 * operations on FavoriteSuperStar values.
 */
package axis.android.sdk.wwe.shared.ui.superstars.storage;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.FavoriteSuperStar;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Set;

/**
 * Abstracts storing and retrieval of users data
 */
public abstract class SuperstarStorage {

    /**
     * This constructor is package-private, so only classes in this package can subclass it; it
     * logs the concrete subclass name.
     */
    SuperstarStorage() {
        AxisLogger.instance().i(getClass().getCanonicalName() + " used");
    }

    public abstract Single<Set<FavoriteSuperStar>> getFavoritesList();

    public abstract Completable addFavorite(final FavoriteSuperStar superstar);

    public abstract Completable removeFavorite(final FavoriteSuperStar superstar);
}
