/*
 * Holds fetched schedule lists in an expiring in-memory map, keyed by the set of channel ids,
 * date, hour and duration. LinearActions reads an entry first and writes one after a remote fetch.
 * A lookup with no live entry yields an empty Observable rather than an error, which is what lets
 * the caller switch to the network. clearCache drops every entry at once.
 */
package axis.android.sdk.client.linear

import axis.android.sdk.common.util.ExpiringHashMap
import axis.android.sdk.common.util.ExpiringMap
import axis.android.sdk.common.util.toObservable
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Observable
import java.util.SortedSet
import javax.inject.Singleton
import org.joda.time.LocalDate

/**
 * LinearModel for managing Linear cache.
 */
@Singleton
class LinearModel(expirationTimeMillis: Long) {

    /**
     * Channel ids are held as a sorted set, so their order and duplicates don't change the key.
     * Entries are keyed by channels, date, hour and duration.
     */
    data class CacheKey(val channelIds: SortedSet<String>,
                        val date: LocalDate,
                        val hour: Int,
                        val duration: Int)

    /**
     * Entries expire after the time given to the constructor, so a stale list is treated like a
     * missing one.
     */
    private val scheduleCache: ExpiringMap<CacheKey, List<ItemScheduleList>> =
            ExpiringHashMap(expirationTimeMillis)

    fun getScheduleList(params: ScheduleParams): Observable<List<ItemScheduleList>> =
            getScheduleList(params.date, params.hour, params.duration, params.channels.params)

    /**
     * A hit emits the cached list once and completes. A miss completes with no value.
     */
    fun getScheduleList(date: LocalDate, hour: Int, duration: Int, channelIds: List<String>): Observable<List<ItemScheduleList>> =
            createCacheKey(channelIds, date, hour, duration)
                    .let { cacheKey -> scheduleCache[cacheKey] }
                    ?.toObservable() ?: Observable.empty()

    fun saveScheduleList(params: ScheduleParams, list: List<ItemScheduleList>) =
            saveScheduleList(params.date, params.hour, params.duration, list)

    fun saveScheduleList(date: LocalDate, baseHour: Int, durationHours: Int, list: List<ItemScheduleList>) {
        // The save key is built from the channel ids found in the returned lists, not from the
        // requested ones. A later lookup hits only when the requested channels match those ids as
        // a set.
        val channelIds = list.map(ItemScheduleList::getChannelId)
        val cacheKey = createCacheKey(channelIds, date, baseHour, durationHours)

        // Putting under an existing key replaces the earlier list.
        scheduleCache.put(cacheKey, list)
    }

    fun clearCache() = scheduleCache.clear()

    private fun createCacheKey(channelIds: List<String>, date: LocalDate, hour: Int, duration: Int) =
            CacheKey(channelIds.toSortedSet(), date, hour, duration)
}
