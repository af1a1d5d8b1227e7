/*
 * Ends an assist action in Firebase user actions with a completed or failed status, tied to the
 * action token that the launching intent carries.
 */
package axis.android.sdk.wwe.shared.util

import android.content.Context
import android.content.Intent
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.AssistActionBuilder

object GoogleAssistantUtil {

    private const val ACTION_TOKEN_EXTRA = "actions.fulfillment.extra.ACTION_TOKEN"

    @JvmStatic
    fun notifyAppActionStatus(context: Context, intent: Intent?, succeed: Boolean) {
        val actionTokenExtra = intent?.getStringExtra(ACTION_TOKEN_EXTRA)

        // Nothing is reported for a null intent or for a missing or empty token extra.
        if(actionTokenExtra.isNullOrEmpty()) {
            return
        }

        // The succeed flag picks the schema.org completed or failed status.
        val actionStatus = if (succeed) "http://schema.org/CompletedActionStatus" else "http://schema.org/FailedActionStatus"
        val action = AssistActionBuilder()
            .setActionToken(actionTokenExtra)
            .setActionStatus(actionStatus)
            .build()

        FirebaseUserActions.getInstance(context).end(action)
    }
}
