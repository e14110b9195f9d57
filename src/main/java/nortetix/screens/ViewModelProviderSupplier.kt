/*
 * Called as a supplier, it wraps the fragment's view model provider in a new
 * SimpleViewModelProviderFactory on every call.
 */
package nortetix.screens

import com.jalvivo.obvibex.nortetix.screens.NorteTixFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelProviderSupplier(private val fragment: NorteTixFragment) : () -> Any {
    override fun invoke() = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
