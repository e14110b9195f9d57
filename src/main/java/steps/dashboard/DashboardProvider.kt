/*
 * Produces one of three results on demand, chosen by kind. Kind 0 builds the steps view model from
 * the fragment's navigation call source and wraps it in a factory, kind 1 fetches the debug view
 * model from the fragment's store, and any other kind sets a Boolean state to false and returns
 * Unit.
 */
package steps.dashboard

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardFragment
import com.jalvivo.obvibex.featurescales.screens.debug.IxleZaFragment
import factories.ProviderViewModelFactory
import factories.SingleViewModelFactory
import scale.debug.IxleZaViewModel
import androidx.compose.runtime.MutableState

class DashboardProvider(@JvmField val kind: Int, @JvmField val target: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val fragment = target as StepsStatsDashboardFragment
            val provider = fragment.provider
            // The call source is read when invoke runs, so the fragment's navigation arguments
            // must be available by then.
            val callSource = fragment.navArgs.value.callSource
            val viewModel = provider.create(callSource)
            SingleViewModelFactory(viewModel)
        }

        1 -> {
            val fragment = target as IxleZaFragment
            val factory = ProviderViewModelFactory(fragment.viewModelProvider)
            val viewModelStore = fragment.viewModelStore
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            // Returns the instance the store already holds when there is one.
            ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[IxleZaViewModel::class.java] as IxleZaViewModel
        }

        else -> {
            // For other kinds, target must be a MutableState holding a Boolean. It is reset to false and
            // nothing is produced.
            @Suppress("UNCHECKED_CAST")
            (target as MutableState<Boolean>).value = false
            Unit
        }
    }
}
