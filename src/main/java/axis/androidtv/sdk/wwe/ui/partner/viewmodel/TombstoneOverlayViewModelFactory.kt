/*
 * Creates TombstoneOverlayViewModel instances for the lifecycle ViewModel provider, handing each
 * one the same content actions this factory was built with.
 */
package axis.androidtv.sdk.wwe.ui.partner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.content.ContentActions

class TombstoneOverlayViewModelFactory(private val contentActions: ContentActions) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of the view model; any other
        // class makes create throw IllegalArgumentException.
        if (modelClass.isAssignableFrom(TombstoneOverlayViewModel::class.java)) {
            return TombstoneOverlayViewModel(contentActions) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
