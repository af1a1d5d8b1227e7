/*
 * Keeps favourites on the profile service through ProfileActions. Reads turn the returned
 * collection into a HashSet, adds wrap items in a FavoriteSuperStarsRequest, and removal sends
 * only axis ids. The static uploadLocalSuperstars pushes locally stored favourites to this storage
 * and then clears the local copy.
 */
package axis.android.sdk.wwe.shared.ui.superstars.storage;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.service.model.FavoriteSuperStarsRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NetworkSuperstarStorage extends SuperstarStorage {

    private final ProfileActions actions;

    /**
     * An empty local set is filtered out, so nothing is sent, but the resulting Completable still
     * completes and the local store is cleared. With, say, three local favourites, all three go in
     * one request as a list, and the local store is cleared only after that request succeeds; on
     * failure it is kept.
     */
    public static Completable uploadLocalSuperstars(
            final LocalSuperstarStorage localSuperstarsStorage,
            final NetworkSuperstarStorage remoteSuperstarsStorage) {

        return localSuperstarsStorage.getFavoritesList()
                .filter(superstars -> !superstars.isEmpty())
                .map(ArrayList::new)
                .flatMapCompletable(remoteSuperstarsStorage::addFavorites)
                .doOnComplete(localSuperstarsStorage::clearFavoriteSuperstars);
    }

    public NetworkSuperstarStorage(final ProfileActions actions) {
        AxisLogger.instance().i(getClass().getCanonicalName() + " used");
        this.actions = actions;
    }

    @Override
    public Single<Set<FavoriteSuperStar>> getFavoritesList() {
        return actions.getFavoritesList()
                .map(HashSet::new);
    }

    @Override
    public Completable addFavorite(final FavoriteSuperStar superstar) {
        FavoriteSuperStarsRequest request = new FavoriteSuperStarsRequest();

        // Only the axis id and external id are copied into a fresh item, so no other field of the
        // given favourite is sent.
        FavoriteSuperStar item = new FavoriteSuperStar();
        item.setAxisId(superstar.getAxisId());
        item.setExternalId(superstar.getExternalId());

        request.addFavoriteSuperStarsItem(item);
        return actions.addFavorites(request);
    }

    @Override
    public Completable removeFavorite(final FavoriteSuperStar superStar) {
        // Removal identifies the superstar by its axis id alone, wrapped in a one-element list.
        return actions.removeFavorites(Collections.singletonList(superStar.getAxisId()));
    }

    /**
     * Sends the whole list in a single request, without copying items as addFavorite does.
     */
    public Completable addFavorites(final List<FavoriteSuperStar> superstar) {
        FavoriteSuperStarsRequest request = new FavoriteSuperStarsRequest();
        request.favoriteSuperStars(superstar);
        return actions.addFavorites(request);
    }
}
