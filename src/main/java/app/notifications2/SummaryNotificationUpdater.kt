/*
 * Declares suspend operations that update or clear summary notifications after clicks, dismissals
 * and child removals.
 */
package app.notifications2

interface SummaryNotificationUpdater {
    suspend fun clearNotificationOnSummaryClick(summaryKey: String)
    suspend fun updatePossibleDependentSummaryOnDismiss(notificationId: Int)
    suspend fun updateSummaryNotificationAfterChildRemoved(summaryKey: String, notificationDismissed: Boolean)
}
