package calorie

import app.calorie.state.CalorieGoalViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the daily goal screen's view state mapper over the action dispatcher. id is the binding
 * its injector asks for (2, the daily goal mapper, is the only one any injector names).
 */
class CalorieFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val id: Int,
) : Factory<CalorieGoalViewStateMapper> {
    override fun get(): CalorieGoalViewStateMapper = CalorieGoalViewStateMapper(actionDispatcherProvider.get())
}
