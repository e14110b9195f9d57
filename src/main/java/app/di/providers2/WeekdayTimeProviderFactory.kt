package app.di.providers2

import app.domain.model.RecentDays
import app.domain.model.TimeProvider
import app.domain.model.WeekdayMapper
import dagger.internal.Factory
import dagger.internal.Provider
import mappers.WeekdayMapperFactory
import time.TimeProviderFactory

/**
 * Factory for providing [RecentDays] instances.
 *
 *
 * This factory creates a new [RecentDays] instance each time [get] is called,
 * using the provided [WeekdayMapper] and [TimeProvider].
 *
 * @property weekdaysMapperProvider Provider for [WeekdayMapper], used for mapping weekdays.
 * @property timeProviderProvider Provider for [TimeProvider], used for retrieving current time information.
 */
class WeekdayTimeProviderFactory(
    val weekdaysMapperProvider: WeekdayMapperFactory,
    timeProviderFactory: TimeProviderFactory,
) : Factory<RecentDays> {

    /**
     * The unchecked cast assumes timeProviderFactory also implements Provider. If it does not,
     * construction throws ClassCastException; the failure does not wait until get() is called.
     */
    @Suppress("UNCHECKED_CAST")
    val timeProviderProvider: Provider<TimeProvider> = timeProviderFactory as Provider<TimeProvider>

    /**
     * Creates an instance of [RecentDays].
     * Each call will create a new [RecentDays] instance using current providers.
     *
     * @return A fully initialized [RecentDays] instance.
     */
    override fun get(): RecentDays {
        // Both providers are queried on every call, so each RecentDays gets whatever instances
        // they return at that moment. Nothing is cached here.
        return RecentDays(
            weekdaysMapperProvider.get() as WeekdayMapper,
            timeProviderProvider.get()
        )
    }
}
