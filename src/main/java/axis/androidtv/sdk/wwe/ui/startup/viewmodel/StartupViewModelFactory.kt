/*
 * Lets ViewModelProvider build StartupViewModel with its content and analytics dependencies. A
 * request for any class that is neither StartupViewModel nor a supertype of it throws
 * IllegalArgumentException.
 */
package axis.androidtv.sdk.wwe.ui.startup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager

class StartupViewModelFactory(
    private val contentActions: ContentActions,
    private val analyticsManager: WWEAnalyticsManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StartupViewModel::class.java)) {
            return StartupViewModel(contentActions, analyticsManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
