package stress2

import analytics8.StressStatisticsAnalyticsPayloadMapper
import app.di.factories4.SwitchingProviderFactory
import app.di.source.StateHolderFactory
import app.di4.HealthConnectBannerPropsMapper
import app.di4.ProviderFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the stress dashboard's [StressLevelStatsDashboardViewStateMapper] from the providers the
 * dashboard's injector hands it, in the mapper's parameter order (the analytics payload mapper
 * takes nothing). Written from its callers alone.
 */
class StressDashboardMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val timeProviderFactory: StateHolderFactory,
    private val dependenciesFactory: StressDataSourceFactory,
    private val localizationProvider: Provider<LocalizedStrings>,
    private val durationFormatterFactory: SwitchingProviderFactory,
    private val bannerPropsMapperFactory: ProviderFactory,
) : Factory<StressLevelStatsDashboardViewStateMapper> {

    override fun get(): StressLevelStatsDashboardViewStateMapper = StressLevelStatsDashboardViewStateMapper(
        actionDispatcherProvider.get(),
        timeProviderFactory.get() as TimeProvider,
        dependenciesFactory.get(),
        localizationProvider.get(),
        StressStatisticsAnalyticsPayloadMapper(),
        durationFormatterFactory.get(),
        bannerPropsMapperFactory.get() as HealthConnectBannerPropsMapper,
    )
}
