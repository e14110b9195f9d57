package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import redux.Store
import dagger.internal.DelegateFactory

class CalorieTrackerViewModelFactory(
    instance: DelegateFactory<GlobalStateMachine>,
    val barcode: CalorieTrackerViewStateMapperFactory
) : Factory<CalorieTrackerStateStore> {
    val instance: Provider<GlobalStateMachine> = instance

    /**
     * Each call builds a new store from the current global state, with the mapper's mapToViewState
     * bound as the mapping function.
     */
    override fun get(): CalorieTrackerStateStore {
        val store: Store = instance.get()
        val calorieTrackerViewStateMapper: CalorieTrackerViewStateMapper = barcode.get()
        return CalorieTrackerStateStore(
            store.state,
            calorieTrackerViewStateMapper::mapToViewState
        )
    }
}
