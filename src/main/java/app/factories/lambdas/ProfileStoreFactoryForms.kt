package app.factories.lambdas

import app.calorie.state.CalorieGoalState
import app.calorie.state.CalorieGoalViewStateMapper
import app.calorie.state.ViewStateMapperFunction
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.flow.StateFlow

/**
 * The global store's state flow, in the form ProfileStoreFactory reads it.
 */
internal fun GlobalStateMachine.getState(): StateFlow<GlobalState> = state

/**
 * The calorie goal view state for [globalState], as ViewStateMapperFunction maps it with this
 * mapper's dispatcher.
 */
internal fun CalorieGoalViewStateMapper.mapToViewState(globalState: GlobalState): CalorieGoalState =
    ViewStateMapperFunction(this)(globalState)
