package app.dailywater

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The daily water screen's state mapper provider (written from DailyWaterSubcomponentFactory's call; StateFactory's
 * kind 1 takes it as its DailyWaterStateMapperProvider): each get builds a DailyWaterStateMapper over the
 * dispatcher and the item factory.
 */
internal class DailyWaterStateFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemFactoryProvider: DailyWaterMapperFactory,
) : Factory<DailyWaterStateMapper> {
    override fun get(): DailyWaterStateMapper = DailyWaterStateMapper(actionDispatcherProvider.get(), itemFactoryProvider.get())
}
