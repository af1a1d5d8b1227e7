/*
 * Builds L3ConfirmationViewModel with the given ContentActions for a ViewModelProvider and throws
 * IllegalArgumentException for any class it cannot satisfy.
 */
package axis.androidtv.sdk.wwe.ui.subscription.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.content.ContentActions

class L3ConfirmationViewModelFactory(private val contentActions: ContentActions) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also passes for supertypes such as ViewModel itself, because the returned instance
        // is assignable to them.
        if (modelClass.isAssignableFrom(L3ConfirmationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") // Ok after safe check.
            return L3ConfirmationViewModel(contentActions) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
