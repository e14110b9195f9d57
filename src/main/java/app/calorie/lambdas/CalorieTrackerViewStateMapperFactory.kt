package app.calorie.lambdas

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import healthconnect.banner.HealthConnectBannerTypeProvider

/**
 * The calorie tracker's mapper factory: StateFactory's tag-0 branch under the type
 * CalorieTrackerViewModelFactory takes. Each get() builds the mapper around the dispatcher and the
 * localized strings provided then, with a new banner type provider.
 */
class CalorieTrackerViewStateMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<CalorieTrackerViewStateMapper> {
    override fun get(): CalorieTrackerViewStateMapper = CalorieTrackerViewStateMapper(
        actionDispatcherProvider.get(),
        localizedStringsProvider.get(),
        HealthConnectBannerTypeProvider(),
    )
}
