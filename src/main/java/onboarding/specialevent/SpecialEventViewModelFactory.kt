/*
 * Supplies a SimpleViewModelProviderFactory that wraps the fragment's viewModelProvider, typed as
 * Any for the no-argument function type.
 */
package onboarding.specialevent

import com.jalvivo.obvibex.onboarding.screens.specialevent.SpecialEventFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class SpecialEventViewModelFactory(private val fragment: SpecialEventFragment) : () -> Any {
    override fun invoke(): Any = fragment.viewModelProvider.let(::SimpleViewModelProviderFactory)
}
