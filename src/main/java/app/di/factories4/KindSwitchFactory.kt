package app.di.factories4

import app.formatting2.TitledLabel
import app.ui.model.ScreenItem
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Gives the time-of-day patterns (TimePatternProvider) for the device's 12/24-hour setting, read from the device info
 * on every get(). The sleep, steps and recap mappers take it as their time format provider.
 */
class KindSwitchFactory(
    private val deviceManagerProvider: Provider<ScreenItem>,
) : Factory<TitledLabel> {

    override fun get(): TitledLabel = TimePatternProvider(deviceManagerProvider.get())
}
