/*
 * Base ViewModel for superstar lists that reads and changes the user's favourite superstars. It
 * does this through the storage that SuperstarDetailsProvider returns for the current
 * ContentActions. The constructor first passes the general app config to the provider. Favourites
 * are handled as FavoriteSuperStar values that the from overloads build from an id and a custom
 * id. Whether an item counts as a favourite therefore depends on how FavoriteSuperStar compares
 * those two values.
 */
package axis.android.sdk.wwe.shared.ui.superstars.viewmodel;

import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.service.model.FavoriteSuperStar;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.SuperstarSummary;
import axis.android.sdk.wwe.shared.di.Providers;
import axis.android.sdk.wwe.shared.providers.auth.AuthProvider;
import axis.android.sdk.wwe.shared.providers.superstars.SuperstarDetailsProvider;
import axis.android.sdk.wwe.shared.ui.superstars.model.SuperStar;
import axis.android.sdk.wwe.shared.ui.superstars.storage.LocalSuperstarStorage;
import axis.android.sdk.wwe.shared.ui.superstars.storage.SuperstarStorage;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

public class BaseSuperstarsViewModel extends BaseViewModel {

    protected final AuthProvider authProvider = Providers.getAuthProvider();
    protected final SuperstarDetailsProvider superstarDetailsProvider = Providers.getSuperstarDetailsProvider();
    protected final ContentActions contentActions;

    public BaseSuperstarsViewModel(final ContentActions contentActions) {
        this.contentActions = contentActions;
        // Runs once per ViewModel, before any storage lookup made by this instance.
        superstarDetailsProvider.setConfigData(contentActions.getConfigActions().getAppConfigGeneral());
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * Emits true when the stored favourites set has at least one entry.
     */
    public Single<Boolean> hasFavoriteSuperstar() {
        return superstarDetailsProvider
                .getSuperstarStorage(contentActions)
                .getFavoritesList()
                .map(favs -> {
                    return !favs.isEmpty();
                });
    }

    public void clearFavoriteSuperstarsFromLocalCache() {
        // Only a guest's picks are kept locally, behind the cache that wraps every storage: both
        // are cleared. A signed-in user's favourites are left untouched.
        if (!isUserLoggedIn()) {
            new LocalSuperstarStorage().clearFavoriteSuperstars();
            contentActions.getProfileActions().getProfileModel().clearFavouritesStorage();
        }
    }

    /**
     * Turns the item into the same id pair as the stored entries so that contains can match it.
     */
    public Single<Boolean> isFavoriteSuperstar(final ItemSummary itemSummary) {
        return getFavoriteSuperstars()
                .map(favs -> favs.contains(from(itemSummary)));
    }

    /**
     * Changes the passed SuperStar objects in place and returns the same list. Every element's
     * flag is overwritten with true or false, and an empty list comes back empty.
     */
    public Single<List<SuperStar>> retrieveFavoriteSuperStars(List<SuperStar> destinationSuperStars) {
        return getFavoriteSuperstars()
                .map(favs -> {
                    for (SuperStar superStar : destinationSuperStars) {
                        superStar.setFavorite(favs.contains(from(superStar)));
                    }

                    return destinationSuperStars;
                });
    }

    private Single<Set<FavoriteSuperStar>> getFavoriteSuperstars() {
        return superstarDetailsProvider
                .getSuperstarStorage(contentActions)
                .getFavoritesList();
    }

    /**
     * Treats superStar.isFavorite() as the desired new state, so the caller flips the flag first.
     * true adds the entry to storage and false removes it.
     */
    public Completable addOrRemoveFavoriteSuperstar (final SuperStar superStar) {
        SuperstarStorage superstarStorage = superstarDetailsProvider
                .getSuperstarStorage(contentActions);
        if (superStar.isFavorite()) {
            return superstarStorage.addFavorite(from(superStar));
        }
        return superstarStorage.removeFavorite(from(superStar));
    }

    /**
     * Delegates to the SuperstarSummary overload, so a SuperStar yields the same key as its
     * summary.
     */
    public static FavoriteSuperStar from(final SuperStar superStar) {
        return from(superStar.getSuperstarSummary());
    }

    /**
     * Maps id to axisId and customId to externalId, the same mapping as the ItemSummary overload,
     * so keys built from either source line up.
     */
    public static FavoriteSuperStar from(final SuperstarSummary superstarSummary) {
        return new FavoriteSuperStar()
                .axisId(superstarSummary.getId())
                .externalId(superstarSummary.getCustomId());
    }

    /**
     * Same field mapping as the SuperstarSummary overload, for items that arrive as ItemSummary.
     */
    public static FavoriteSuperStar from(final ItemSummary superstarSummary) {
        return new FavoriteSuperStar()
                .axisId(superstarSummary.getId())
                .externalId(superstarSummary.getCustomId());
    }

    @Override
    public void init() {
    }

    public boolean isUserLoggedIn() {
        return authProvider.isUserLoggedIn();
    }
}
