package app.onboarding.badhabits

import com.jalvivo.obvibex.onboarding.screens.badhabits.BadHabitsFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each invoke builds a new factory from the fragment's current navigator.
 */
internal class BadHabitsViewModelFactoryProvider(private val fragment: BadHabitsFragment) : () -> SimpleViewModelProviderFactory<BadHabitsViewModel> {
    override fun invoke() = SimpleViewModelProviderFactory(fragment.navigator)
}
