/*
 * Dagger factory that builds a new CalorieGoalStateStore on every get call, from the global state
 * machine's state flow and the mapper's mapToViewState function reference.
 */
package app.calorie.dailygoal

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class CalorieUnitStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<CalorieTrackerDailyGoalUnitViewStateMapper>,
) : Factory<CalorieGoalStateStore> {

    override fun get(): CalorieGoalStateStore = storeProvider.get()
        .run {
            val mapper = mapperProvider.get()
            CalorieGoalStateStore(
                globalStateFlow = this.state,
                mapper = mapper::mapToViewState,
            )
        }
}
