/*
 * Creates ConfirmationViewModel for a ViewModelProvider and passes it the ContentActions held by
 * this factory. Asking for any other class throws IllegalArgumentException.
 */
package axis.androidtv.sdk.wwe.ui.confirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.content.ContentActions

class ConfirmationViewModelFactory(private val contentActions: ContentActions) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of ConfirmationViewModel, so a request for
        // ViewModel itself also gets one.
        if (modelClass.isAssignableFrom(ConfirmationViewModel::class.java)) {
            return ConfirmationViewModel(contentActions) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
