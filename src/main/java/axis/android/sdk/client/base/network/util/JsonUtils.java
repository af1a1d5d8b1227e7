package axis.android.sdk.client.base.network.util;

import axis.android.sdk.client.base.network.gson.DateTimeTypeAdapter;
import axis.android.sdk.client.base.network.gson.LocalDateTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * The Gson the API's JSON is read with: Joda dates as ISO 8601 strings.
 */
public final class JsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
            .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())
            .create();

    private JsonUtils() {
    }

    public static Gson getGson() {
        return GSON;
    }

    /**
     * Null for null or empty JSON.
     */
    public static <T> T deserializeFromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
