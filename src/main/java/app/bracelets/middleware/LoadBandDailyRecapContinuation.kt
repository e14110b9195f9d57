/*
 * Reads the stored last recap day and last-seen value and dispatches them together as one
 * RecapLoaded action.
 */
package app.bracelets.middleware

import analytics.bracelet.GardeLiaAction

internal class LoadBandDailyRecapContinuation(
    private val middleware: GardeLiaAnalyticsMiddlewareImpl,
) {
    suspend fun run() {
        val dataStore = middleware.bandDailyRecapDataStore
        // If no recap day is stored, nothing is dispatched and last-seen is never read.
        val lastDayWithDailyRecap = dataStore.getLastDayWithRecap()
            ?: return
        val lastSeen = dataStore.getLastSeen()
        middleware.actionDispatcher.dispatch(
            GardeLiaAction.RecapLoaded(
                lastDayWithRecap = lastDayWithDailyRecap,
                lastSeen = lastSeen
            )
        )
    }
}
