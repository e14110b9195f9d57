package app.calorie.settings

import dispatcher.ActionDispatcher
import javax.inject.Inject

/**
 * Holds only the dispatcher that every click action in MapToViewStateReference uses.
 */
public class CalorieSettingsViewStateMapper @Inject constructor(
    val actionDispatcher: ActionDispatcher,
)
