package selmelia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.featureflags.screens.SelmeLiaDebugViewModel
import javax.inject.Provider

/**
 * Hands the kill switches debug screen the view model its provider builds; modelClass is ignored.
 */
class SelmeLiaDebugViewModelFactory(
    private val provider: Provider<*>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as SelmeLiaDebugViewModel as T
}
