package app.di.factories4

import app.formatting2.DateFormatProvider
import app.locale.formatting.LocaleInfo
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the locale's date patterns (DatePatternProvider) over the app's locale info.
 */
class SingleProviderFactory(
    private val localeProvider: Provider<LocaleInfo>,
) : Factory<DateFormatProvider> {

    override fun get(): DateFormatProvider = DatePatternProvider(localeProvider.get())
}
