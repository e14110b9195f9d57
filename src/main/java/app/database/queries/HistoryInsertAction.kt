/*
 * Wraps one WorkoutRecommendationCriteria insert as a function that takes a connection; invoking
 * it hands that connection and the value to the repository's criteria insertion adapter.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import app.workout3.WorkoutRecommendationCriteria

internal class HistoryInsertAction(
    private val dao: SyncRepository,
    private val history: WorkoutRecommendationCriteria,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        dao.workoutRecommendationsCriteriaInsertionAdapter.insert(
            connection = connection,
            value = history
        )
    }
}
