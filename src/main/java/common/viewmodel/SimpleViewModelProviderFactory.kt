package common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import inject.Supplier

/**
 * Generates an instance using the assigned [provider].
 *
 * @param provider object that provides the instance.
 */
class SimpleViewModelProviderFactory<T : ViewModel>(
    private val provider: Supplier<T>,
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, so a request for another type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
