/*
 * A Dagger factory for AnalyticsEventFactory that holds providers rather than values, so each
 * get() reads the current locale info, web tag filter and time provider.
 */
package analyticsdi

import analytics4.AnalyticsEventFactory
import analytics4.DefaultAnalyticsEventFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocaleInfo
import app.purchase.filters.WebTagFilterProvider
import dagger.internal.Factory
import dagger.internal.Provider

/** Makes the Intercom user attributes' factory (DefaultAnalyticsEventFactory), a new one on each get. */
class AnalyticsEventFactoryProvider(
    private val localeProvider: Provider<LocaleInfo>,
    private val webTagFilterProvider: Provider<WebTagFilterProvider>,
    private val timeProvider: Provider<TimeProvider>,
) : Factory<AnalyticsEventFactory> {

    /**
     * The providers are read in constructor order, and nothing is kept between calls.
     */
    override fun get(): AnalyticsEventFactory =
        DefaultAnalyticsEventFactory(localeProvider.get(), webTagFilterProvider.get(), timeProvider.get())
}
