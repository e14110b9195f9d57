/*
 * Keeps the received result in its field, then returns the owner's daily goal unit save call made
 * with null.
 */
package calorie.tracker.middleware

internal class DailyGoalUnitSaveContinuation(private val owner: CalorieTrackerSettingsMiddlewareImpl) {
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.dailyGoalUnitSaveClicked(null)
    }
}
