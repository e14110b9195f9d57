package hrvdebug

import app.data.tracking.BandDebugHrvViewStateMapper
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.ui.model.ScreenItem
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the HRV debug panel's view state mapper (written from its caller,
 * BandDebugHrvPanelSubcomponentFactory): each get() resolves the dispatcher, the strings, the clock
 * and the device from their providers.
 */
class HrvDebugActionFactory(
    private val actionDispatcher: Provider<ActionDispatcher>,
    private val localizationProvider: Provider<LocalizedStrings>,
    timeProvider: Factory<*>,
    deviceManager: Factory<ScreenItem>,
) : Factory<BandDebugHrvViewStateMapper> {
    @Suppress("UNCHECKED_CAST")
    private val timeProvider = timeProvider as Provider<TimeProvider>
    private val deviceManager: Provider<ScreenItem> = deviceManager

    override fun get(): BandDebugHrvViewStateMapper = BandDebugHrvViewStateMapper(
        actionDispatcher.get(),
        localizationProvider.get(),
        timeProvider.get(),
        deviceManager.get(),
    )
}
