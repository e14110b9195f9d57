package dailysteps

import app.chat.factory.GlobalStateMachine
import javax.inject.Provider

/**
 * What the daily steps goal view model is built from: the store and the view state mapper.
 */
class DailyStepsGoalProviders(
    val store: Provider<GlobalStateMachine>,
    val viewStateMapper: Provider<DailyStepsGoalViewStateMapper>,
)
