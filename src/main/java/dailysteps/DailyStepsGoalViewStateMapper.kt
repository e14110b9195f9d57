package dailysteps

import app.redux.ActionDispatcher

/**
 * Its properties are public so the continuation classes can dispatch through actionDispatcher.
 */
class DailyStepsGoalViewStateMapper(
    val walkingGoalFactory: WalkingGoalFactory,
    val actionDispatcher: ActionDispatcher
)
