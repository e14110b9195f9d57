package caloriegoal

import androidx.lifecycle.ViewModelProvider
import app.calorie.state.CalorieGoalStore
import app.calorie.state.ViewStateMapperFunction
import app.chat.factory.GlobalStateMachine
import calorie.CalorieFactory
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Factory
import goaldependency.DailyGoalDependency
import javax.inject.Provider

/**
 * The daily goal screen's store: the global state mapped by the goal mapper, a new store on each
 * get. It is also the screen's dependency, handing this factory on as its view model factory. id
 * is the binding its injector asks for (2, the daily goal store, the only one named).
 */
class CalorieViewStateStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperFactory: CalorieFactory,
    private val id: Int,
) : Factory<CalorieGoalStore>, DailyGoalDependency {

    override fun get(): CalorieGoalStore =
        CalorieGoalStore(storeProvider.get().state, ViewStateMapperFunction(mapperFactory.get()))

    override val calorieTrackerDailyGoalViewModelFactory: ViewModelProvider.Factory
        get() = SimpleViewModelProviderFactory(this)
}
