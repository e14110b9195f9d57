package app.effects2

import analytics.bracelet.SaveSimulatedStepsData
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.calorie.tracker.ui.cuisine.CuisineTypeFragment
import dagger.android.AndroidInjector
import syvimex.ViewStateMapperFactory

class CuisineTypeInjector : ReduceHandler<SaveSimulatedStepsData, GlobalState, ReduxAction>, AndroidInjector<CuisineTypeFragment> {
    /**
     * Must be set before either method runs, else an exception is thrown. It must be a
     * HealthDataEffects (reduce) or a ViewStateMapperFactory (inject).
     */
    lateinit var injected: Any
    override suspend fun reduce(
        action: SaveSimulatedStepsData,
        state: GlobalState
    ) {
        (injected as HealthDataEffects).healthDataMiddleware.getHeartRateRange(
            action.startDate,
            action.endDate,
            action.steps,
            action.source
        )
    }

    override fun inject(instance: CuisineTypeFragment) {
        instance.viewModelFactory = injected as ViewStateMapperFactory
    }
}
