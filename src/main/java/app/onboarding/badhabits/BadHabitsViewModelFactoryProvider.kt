package app.onboarding.badhabits

import com.jalvivo.obvibex.onboarding.screens.badhabits.BadHabitsFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each invoke builds a new factory from the fragment's current viewModelProvider.
 */
class BadHabitsViewModelFactoryProvider(private val fragment: BadHabitsFragment) : () -> SimpleViewModelProviderFactory<BadHabitsViewStateFactory> {
    override fun invoke() = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
