package common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the assigned [provider] instance.
 *
 * @param provider instance returned by [create].
 */
class ViewModelProviderFactory<T : ViewModel>(private val provider: T) : ViewModelProvider.Factory {
    /**
     * Every create call returns this same instance, whatever modelClass is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider as T
}
