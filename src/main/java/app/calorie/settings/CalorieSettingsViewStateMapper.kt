/*
 * Holds the action dispatcher that MapToViewStateReference uses for every settings action it wires
 * up.
 */
package app.calorie.settings

import app.redux.ActionDispatcher
import javax.inject.Inject

public class CalorieSettingsViewStateMapper @Inject constructor(
    val actionDispatcher: ActionDispatcher,
)
