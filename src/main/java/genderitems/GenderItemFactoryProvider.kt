package genderitems

import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import javax.inject.Provider
import syvimex.GenderLocalizer

/**
 * Gives the gender screen's mapper its localizer. Every caller passes id 1, the localizer binding;
 * each get builds a new one over the current LocalizedStrings.
 */
class GenderItemFactoryProvider(
    private val localizedStrings: Provider<LocalizedStrings>,
    private val id: Int,
) : Factory<GenderLocalizer> {
    override fun get(): GenderLocalizer = GenderLocalizer(localizedStrings.get())
}
