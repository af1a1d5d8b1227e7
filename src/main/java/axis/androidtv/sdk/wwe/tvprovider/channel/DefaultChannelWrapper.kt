/*
 * Schedules a single periodic background job that refreshes the default preview channel, driven by
 * numeric custom fields in the app config. setupPeriodicUpdates reads a list ID, an item limit and
 * a refresh interval into a DefaultChannelConfig, then enqueues UpdateDefaultChannelWorker under
 * one unique work name. The list ID and item limit are also written as tags on the request. A
 * later call can then read the active job's tags and skip rescheduling when nothing changed.
 */
package axis.androidtv.sdk.wwe.tvprovider.channel

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.service.model.AppConfigGeneral
import axis.android.sdk.wwe.shared.util.PageUtils
import axis.androidtv.sdk.wwe.tvprovider.channel.worker.UpdateDefaultChannelWorker
import java.util.concurrent.TimeUnit

/**
 * Schedules the periodic updates of the default preview channel, configured through the app config custom fields.
 */
object DefaultChannelWrapper {
    /**
     * 180 minutes, used when the config gives no interval.
     */
    private const val DEFAULT_REFRESH_INTERVAL_MINUTES = 180L
    const val DEFAULT_MAX_ITEMS_COUNT = 15

    /**
     * Unique work name; enqueuing under it keeps at most one such periodic job.
     */
    private const val UPDATE_DEFAULT_CHANNEL = "UpdateDefaultChannel"

    private const val CUSTOM_FIELD_LIST_ID = "ANDROID_TV_DEFAULT_CHANNEL_LIST_ID"
    private const val CUSTOM_FIELD_MAX_ITEMS = "ANDROID_TV_CHANNEL_MAX_ITEMS"
    private const val CUSTOM_FIELD_REFRESH_INTERVAL_MINUTES = "ANDROID_TV_DEFAULT_CHANNEL_REFRESH_INTERVAL_MINUTE"

    @JvmStatic
    fun setupPeriodicUpdates(context: Context, configModel: ConfigModel) {
        if (!ExtendedPreviewChannelHelper.isPreviewChannelSupported(context)) {
            return
        }

        val config = buildConfig(configModel)
        val listId: String? = config.listId

        // Without a configured list ID nothing is scheduled, and any job already enqueued is left
        // untouched.
        if (listId != null) {
            val workInfos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork(UPDATE_DEFAULT_CHANNEL)

            // get() blocks the calling thread until WorkManager answers; only the first work entry
            // under the name is checked.
            val currentWorkInfo = workInfos.get().firstOrNull()
            // Re-enqueuing with REPLACE would cancel the job and restart its period, so an
            // unchanged active job is kept.
            if (isSameWorkRunning(currentWorkInfo, listId, config.maxItems)) {
                return
            }

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = PeriodicWorkRequest.Builder(
                UpdateDefaultChannelWorker::class.java,
                config.refreshIntervalMinutes,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .setInputData(UpdateDefaultChannelWorker.createWorkData(listId, config.maxItems))
                .addTag(resolveListIdTag(listId))
                .addTag(resolveMaxItemsTag(config.maxItems))
                .build()

            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                UPDATE_DEFAULT_CHANNEL,
                ExistingPeriodicWorkPolicy.REPLACE, request
            )
        }
    }

    /**
     * True only for an unfinished job carrying both matching tags. For example, list 42 with 15
     * items needs "list_id:42" and "max_items:15", so a change to either value leads to a new
     * schedule.
     */
    private fun isSameWorkRunning(worksInfo: WorkInfo?, listId: String, maxItems: Int): Boolean {
        return worksInfo != null &&
                !worksInfo.state.isFinished &&
                worksInfo.tags.contains(resolveListIdTag(listId)) &&
                worksInfo.tags.contains(resolveMaxItemsTag(maxItems))
    }

    private fun resolveListIdTag(listId: String) = "list_id:$listId"

    private fun resolveMaxItemsTag(maxItems: Int) = "max_items:$maxItems"

    private fun buildConfig(configModel: ConfigModel): DefaultChannelConfig {
        val config = DefaultChannelConfig()
        configModel.general?.let {
            // Values come back as doubles, so 1234.0 becomes "1234"; any fraction is truncated.
            getCustomFieldAsDouble(it, CUSTOM_FIELD_LIST_ID)?.let { customFieldListId ->
                config.listId = customFieldListId.toInt().toString()
            }
            getCustomFieldAsDouble(it, CUSTOM_FIELD_MAX_ITEMS)?.let { customFieldMaxItems ->
                config.maxItems = customFieldMaxItems.toInt()
            }
            getCustomFieldAsDouble(
                it,
                CUSTOM_FIELD_REFRESH_INTERVAL_MINUTES
            )?.let { customFieldRefreshIntervalMinutes ->
                config.refreshIntervalMinutes = customFieldRefreshIntervalMinutes.toLong()
            }
        }
        // Absent fields, or a missing general section, leave the defaults in place.
        return config
    }

    private fun getCustomFieldAsDouble(general: AppConfigGeneral, key: String): Double? {
        // The boxed Double class matches the nullable return type and the null default passed for
        // missing keys.
        return PageUtils.getCustomFieldValueByKey(general, key, Double::class.javaObjectType, null)
    }


    /**
     * Holds value for the Default Channel configuration
     */
    private data class DefaultChannelConfig(
        var listId: String? = null,
        var maxItems: Int = DEFAULT_MAX_ITEMS_COUNT,
        var refreshIntervalMinutes: Long = DEFAULT_REFRESH_INTERVAL_MINUTES
    )
}
