package app.onboarding.badhabits

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory: each get builds the bad-habits localizer over the localized strings.
 */
class ViewStateFactoryHelper(
    private val stringsProvider: @JvmSuppressWildcards Provider<LocalizedStrings>,
) : Factory<BadHabitsLocalizer> {

    override fun get(): BadHabitsLocalizer = BadHabitsLocalizer(stringsProvider.get())
}
