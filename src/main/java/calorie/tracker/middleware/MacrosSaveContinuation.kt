/*
 * Keeps the received result in its field, then returns the owner's macros save call, which is made
 * with two null arguments.
 */
package calorie.tracker.middleware

import app.calorietracker.domain.CalorieTrackerMacrosGoal

internal class MacrosSaveContinuation(private val owner: CalorieTrackerSettingsMiddlewareImpl) {
    var macros: CalorieTrackerMacrosGoal? = null
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.macrosSaveClicked(null, null)
    }
}
