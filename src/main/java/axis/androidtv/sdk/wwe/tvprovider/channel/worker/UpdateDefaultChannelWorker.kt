package axis.androidtv.sdk.wwe.tvprovider.channel.worker

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager
import io.reactivex.Single

/**
 * Worker class to handle list updating in the default channel
 */
class UpdateDefaultChannelWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val defaultChannelManager: DefaultChannelManager
) : RxWorker(context, workerParams) {
    companion object {
        private const val KEY_LIST_ID = "KEY_LIST_ID"
        private const val KEY_MAX_ITEMS = "KEY_MAX_ITEMS"

        /**
         * Helper method to create worker data
         */
        fun createWorkData(listId: String, maxItems: Int): Data {
            // Keys must match those read in createWork.
            return Data.Builder().putAll(
                mapOf(
                    KEY_LIST_ID to listId,
                    KEY_MAX_ITEMS to maxItems
                )
            ).build()
        }
    }

    override fun createWork(): Single<Result> {
        val listId = inputData.getString(KEY_LIST_ID)

        // Without a list id no channel call is made and the work ends as a failure, not a retry.
        return if (listId != null) { // if list Id is available
            // Falls back to 15 when the data carries no max-items value.
            val maxItems = inputData.getInt(KEY_MAX_ITEMS, 15)

            // create channel update as a work
            defaultChannelManager.updateDefaultChannelCompletable(listId, maxItems)
                    .toSingleDefault(Result.success())
        } else {
            // if list Id is not available then finish work as failed
            Single.just(Result.failure())
        }
    }
}
