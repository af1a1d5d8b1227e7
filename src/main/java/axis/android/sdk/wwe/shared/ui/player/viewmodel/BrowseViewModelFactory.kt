/*
 * Builds BrowseViewModel instances for ViewModelProvider, passing in the two API clients.
 */
package axis.android.sdk.wwe.shared.ui.player.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.api.wwelicensed.api.CopyApi
import com.api.wwelicensed.api.LookupApi

class BrowseViewModelFactory (private val lookupApi: LookupApi,
                              private val copyApi: CopyApi
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected, so the unchecked cast below only returns a
        // BrowseViewModel.
        if (!modelClass.isAssignableFrom(BrowseViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return BrowseViewModel(lookupApi, copyApi) as T
    }
}
