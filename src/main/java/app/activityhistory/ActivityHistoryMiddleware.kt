package app.activityhistory

import app.collections.WorkoutsLoadState

/**
 * The activity history of the trainings tab: loading today's history and opening an item of it.
 */
interface ActivityHistoryMiddleware {
    suspend fun loadTodayActivityHistory()
    suspend fun openActivityHistoryItem(activityHistoryState: WorkoutsLoadState)
}
