/*
 * Keeps the received result in its field, then returns the outcome of the owner's macros
 * restore-defaults confirmation.
 */
package calorie.tracker.middleware

internal class MacrosRestoreDefaultsContinuation(private val owner: CalorieTrackerSettingsMiddlewareImpl) {
    var result: Any? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        return owner.macrosRestoreDefaultsConfirmed()
    }
}
