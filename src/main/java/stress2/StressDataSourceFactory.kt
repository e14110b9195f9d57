package stress2

import app.di.factories4.KindSwitchFactory
import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocaleInfo
import app.system.DeviceManagerModule
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the stress dashboard's [StressDependencies] from the four providers the dashboard's
 * injector hands it, in the dependencies' order: locale, device (its 24-hour setting), time and
 * time-format patterns. Written from its callers alone.
 */
class StressDataSourceFactory(
    private val localeProvider: Provider<LocaleInfo>,
    private val deviceManagerModule: DeviceManagerModule,
    private val timeProviderFactory: StateHolderFactory,
    private val timeFormatFactory: KindSwitchFactory,
) : Factory<StressDependencies> {

    override fun get(): StressDependencies = StressDependencies(
        localeProvider.get(),
        deviceManagerModule.get(),
        timeProviderFactory.get() as TimeProvider,
        timeFormatFactory.get(),
    )
}
