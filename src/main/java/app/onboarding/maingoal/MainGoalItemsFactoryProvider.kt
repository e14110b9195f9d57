package app.onboarding.maingoal

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory of the main goal items on the current strings.
 */
class MainGoalItemsFactoryProvider(
    private val localizationProvider: Provider<LocalizedStrings>,
) : Factory<MainGoalItemsFactory> {
    override fun get(): MainGoalItemsFactory = MainGoalItemsFactory(localizationProvider.get())
}
