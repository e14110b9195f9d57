/*
 * Dagger factory whose tag picks what get() builds from its two providers. Tag 0 builds
 * CalorieTrackerScreenDependencies from a dispatcher, localized strings and a new
 * HealthConnectBannerTypeProvider. Any other tag builds a DailyWaterViewModel from the state
 * machine's state and a mapper. Each get() call builds a new instance, and nothing is cached.
 */
package app.calorie.lambdas

import app.redux.ActionDispatcher
import healthconnect.banner.HealthConnectBannerTypeProvider
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import dagger.internal.Factory
import dagger.internal.Provider
import app.dailywater.DailyWaterStateMapper as DailyWaterStateMapper2
import app.dailywater.DailyWaterStateFactory as DailyWaterStateMapperProvider
import app.dailywater.DailyWaterViewModel
import app.chat.factory.GlobalStateMachine
import app.locale.formatting.LocalizedStrings

class StateFactory(
    private val provider1: Provider<*>,
    private val provider2: Provider<*>,
    private val tag: Int,
) : Factory<Any?> {
    override fun get(): Any? {
        when (tag) {
            0 -> {
                val dispatcher = provider1.get() as ActionDispatcher
                val stringProvider = provider2.get() as LocalizedStrings
                val typeProvider = HealthConnectBannerTypeProvider()
                return CalorieTrackerScreenDependencies(
                    dispatcher,
                    stringProvider,
                    typeProvider,
                )
            }
            else -> {
                val store = provider1.get() as GlobalStateMachine
                // provider2 is cast to the DailyWaterStateFactory class before get(), so for any
                // tag other than 0 it must be that class and not just any Provider.
                val mapper = (provider2 as DailyWaterStateMapperProvider).get() as DailyWaterStateMapper2
                // mapper::mapToViewState is a bound reference, so the view model keeps this mapper
                // instance.
                return DailyWaterViewModel(
                    store.state,
                    mapper::mapToViewState,
                )
            }
        }
    }
}
