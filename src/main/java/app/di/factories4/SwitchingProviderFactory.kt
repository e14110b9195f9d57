package app.di.factories4

import app.formatting2.LocalizedFormatter
import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the minutes-to-duration text formatter (DurationFormatter, "1h 30min") over the app's
 * strings; the stress dashboard's mapper takes it as its duration text formatter. Written from its
 * callers alone.
 */
class SwitchingProviderFactory(
    private val localizationProvider: Provider<LocalizedStrings>,
) : Factory<LocalizedFormatter> {

    override fun get(): LocalizedFormatter = DurationFormatter(localizationProvider.get())
}
