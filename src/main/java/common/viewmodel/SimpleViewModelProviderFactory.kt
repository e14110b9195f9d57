package common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Generates an instance using the assigned [provider].
 *
 * @param provider object that provides the instance.
 */
class SimpleViewModelProviderFactory<T : ViewModel>(
    private val provider: Provider<T>,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so a request for another type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
