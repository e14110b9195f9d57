package fitness.mapper

import app.locale.formatting.LocalizedStrings
import dagger.internal.Provider

/**
 * Provides the exercise video overlay's strings holder (LocalizationHolder) over the localized strings. Built with the
 * switch id of its single binding (0), as its caller passes it; any other id is a wiring fault.
 */
class CustomWorkoutRepository(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val id: Int,
) : Provider<LocalizationHolder> {

    override fun get(): LocalizationHolder = when (id) {
        0 -> LocalizationHolder(localizedStringsProvider.get())
        else -> throw AssertionError(id)
    }
}
