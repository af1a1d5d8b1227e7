/*
 * Stores the favourite superstar set in the app's general shared preferences as one JSON array
 * string, converted with Gson. getFavoritesList and the add and remove methods wrap their work in
 * Single or Completable, so nothing is read or written until subscription. An add or remove reads
 * the whole set, changes a copy and writes the whole set back.
 */
package axis.android.sdk.wwe.shared.ui.superstars.storage;

import axis.android.sdk.client.managers.Managers;
import axis.android.sdk.client.managers.model.AppGeneralKey;
import axis.android.sdk.client.managers.model.SharedPrefsData;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.service.model.FavoriteSuperStar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class LocalSuperstarStorage extends SuperstarStorage {
    /**
     * Used as the default when no value is stored and written by clearFavoriteSuperstars; it
     * parses to an empty set.
     */
    private static final String EMPTY = "[]";

    private final SharedPrefsData<AppGeneralKey> appData;
    private final Gson gson = new Gson();
    /**
     * The TypeToken subclass keeps the generic type HashSet<FavoriteSuperStar> at run time, so
     * Gson builds FavoriteSuperStar elements instead of generic maps.
     */
    private final Type listType = new LocalSuperstarStorage.HashSetTypeToken().getType();

    public LocalSuperstarStorage() {
        this.appData = Managers.getSharedPrefsManager().getAppGeneralData();
    }

    @Override
    public Single<Set<FavoriteSuperStar>> getFavoritesList() {
        return Single.fromCallable(this::getFavoriteSuperstarsCustomIdsInt);
    }

    @Override
    public Completable addFavorite(final FavoriteSuperStar superstar) {
        return Completable.fromAction(() -> {
            AxisLogger.instance().d("Adding favorite " + superstar);
            // The parsed set is copied into a new HashSet before it is changed, and the full
            // result is then serialised back.
            Set<FavoriteSuperStar> set = new HashSet<>(getFavoriteSuperstarsCustomIdsInt());
            set.add(superstar);
            writeFavorites(set);
        });
    }

    @Override
    public Completable removeFavorite(final FavoriteSuperStar superstar) {
        return Completable.fromAction(() -> {
            AxisLogger.instance().d("Removing favorite " + superstar);
            Set<FavoriteSuperStar> set = new HashSet<>(getFavoriteSuperstarsCustomIdsInt());
            set.remove(superstar);
            writeFavorites(set);
        });
    }

    /**
     * Unlike the other operations this writes at once rather than on subscription, replacing any
     * stored set with an empty array.
     */
    public void clearFavoriteSuperstars() {
        AxisLogger.instance().d("Clearing favorites");
        appData.write(AppGeneralKey.FAVORITE_SUPERSTARS, EMPTY);
    }

    private Set<FavoriteSuperStar> getFavoriteSuperstarsCustomIdsInt() {
        String json = appData.read(AppGeneralKey.FAVORITE_SUPERSTARS, EMPTY);
        return gson.fromJson(json, listType);
    }

    private void writeFavorites(final Set<FavoriteSuperStar> favoriteSuperStars) {
        String json = gson.toJson(favoriteSuperStars);
        appData.write(AppGeneralKey.FAVORITE_SUPERSTARS, json);
    }

    private static final class HashSetTypeToken extends TypeToken<HashSet<FavoriteSuperStar>> {
    }
}
