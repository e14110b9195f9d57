/*
 * Bundles localized strings with the dispatcher that the CalorieInfoCoroutine callbacks use.
 */
package app.calorie.info

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

internal class CalorieTrackerInfoMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
