/*
 * Builds a factory on demand that wraps the fragment's viewModelFactory. Each call creates a new
 * wrapper.
 */
package app.lanveto

import com.jalvivo.obvibex.featurescales.screens.auth.LanveToFragment
import common.viewmodel.SimpleViewModelProviderFactory

class LanveToViewModelProvider(
    private val fragment: LanveToFragment,
) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> =
        SimpleViewModelProviderFactory(fragment.viewModelFactory)
}
