package app.longvideo.player

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.system.DeviceManagerModule
import app.ui.screens2.SleepStatsViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the sleep stats debug panel's view state mapper (written from its callers: SleepStatsFactory
 * takes it, the panel's injector factory builds it): each get() resolves the device, the strings
 * and the dispatcher.
 */
class SleepStatsViewStateMapperProvider(
    private val deviceManager: DeviceManagerModule,
    private val actionDispatcher: Provider<ActionDispatcher>,
    private val localizationProvider: Provider<LocalizedStrings>,
) : Factory<SleepStatsViewStateMapper> {
    override fun get(): SleepStatsViewStateMapper =
        SleepStatsViewStateMapper(deviceManager.get(), localizationProvider.get(), actionDispatcher.get())
}
