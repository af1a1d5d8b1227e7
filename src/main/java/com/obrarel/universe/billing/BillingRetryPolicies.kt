package com.obrarel.universe.billing

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener

/**
 * When to try Play Billing again: reconnects back off exponentially and stop after
 * [MAX_CONNECTION_RETRIES] until a connection succeeds; a task on a client that is not ready
 * reconnects first and runs after [TASK_RETRY_DELAY_MS].
 */
object BillingRetryPolicies {

    const val MAX_CONNECTION_RETRIES = 5
    const val BASE_CONNECTION_RETRY_DELAY_MS = 500L
    const val TASK_RETRY_DELAY_MS = 2000L

    private val handler = Handler(Looper.getMainLooper())
    private var connectionRetryCount = 0

    fun connectionRetryPolicy(block: () -> Unit) {
        if (connectionRetryCount >= MAX_CONNECTION_RETRIES) {
            return
        }
        val delay = BASE_CONNECTION_RETRY_DELAY_MS shl connectionRetryCount
        connectionRetryCount++
        handler.postDelayed({ block() }, delay)
    }

    fun resetConnectionRetryPolicyCounter() {
        connectionRetryCount = 0
    }

    fun taskExecutionRetryPolicy(
        billingClient: BillingClient,
        listener: BillingClientStateListener,
        task: () -> Unit
    ) {
        if (billingClient.isReady) {
            task()
        } else {
            billingClient.startConnection(listener)
            handler.postDelayed({ task() }, TASK_RETRY_DELAY_MS)
        }
    }
}
