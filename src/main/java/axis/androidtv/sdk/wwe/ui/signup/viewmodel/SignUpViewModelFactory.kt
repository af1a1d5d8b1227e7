/*
 * Lets ViewModelProvider build SignUpViewModel, whose constructor needs arguments that the default
 * factory cannot supply.
 */
package axis.androidtv.sdk.wwe.ui.signup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.wwe.shared.analytics.WWEAnalyticsManager
import axis.androidtv.sdk.app.template.page.PageFactory

class SignUpViewModelFactory(
    private val contentActions: ContentActions,
    private val analyticsManager: WWEAnalyticsManager,
    private val pageFactory: PageFactory
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for SignUpViewModel or any supertype of it, such as ViewModel itself; every
        // other class falls through to the exception.
        if (modelClass.isAssignableFrom(SignUpViewModel::class.java)) {
            return SignUpViewModel(contentActions, analyticsManager, pageFactory) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
