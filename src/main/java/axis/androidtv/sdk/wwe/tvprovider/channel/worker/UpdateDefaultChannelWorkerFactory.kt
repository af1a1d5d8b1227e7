/*
 * Supplies WorkManager with UpdateDefaultChannelWorker instances that carry the injected
 * DefaultChannelManager. Returning null for any other class leaves creation to WorkManager's
 * default factory.
 */
package axis.androidtv.sdk.wwe.tvprovider.channel.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import axis.androidtv.sdk.wwe.tvprovider.channel.DefaultChannelManager

class UpdateDefaultChannelWorkerFactory(private val defaultChannelManager: DefaultChannelManager)
    : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {

        // True when the named class is UpdateDefaultChannelWorker or one of its supertypes.
        // Class.forName throws if the name cannot be loaded.
        return if (Class.forName(workerClassName).isAssignableFrom(UpdateDefaultChannelWorker::class.java)) {
            UpdateDefaultChannelWorker(appContext, workerParameters, defaultChannelManager)
        } else {
            null
        }
    }

}
