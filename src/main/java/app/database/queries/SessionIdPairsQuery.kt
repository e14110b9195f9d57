/*
 * Runs caller-supplied SQL with each id in the set bound, in iteration order, to placeholders 1, 2
 * and onward. Every result row becomes a FitnessWorkoutVideoResult built from an integer in column
 * 0 and text in column 1. The statement is closed in a finally block.
 */
package app.database.queries

import fitness.workout.FitnessWorkoutVideoResult
import androidx.sqlite.SQLiteConnection

class SessionIdPairsQuery(
    private val sql: String,
    private val ids: Set<Number>
) : (SQLiteConnection) -> List<FitnessWorkoutVideoResult> {

    override fun invoke(connection: SQLiteConnection): List<FitnessWorkoutVideoResult> {
        val statement = connection.prepare(sql)
        return try {
            var index = 1
            for (id in ids) {
                // Ids are truncated to Int first, so a Long above Int.MAX_VALUE binds a different
                // value. The SQL needs at least as many placeholders as the set has ids.
                statement.bindLong(index, id.toInt().toLong())
                index++
            }

            val results = mutableListOf<FitnessWorkoutVideoResult>()
            while (statement.step()) {
                // Columns are read by position, not by name, so the SQL must select the workout id
                // first and the video URL second.
                val fitnessWorkoutId = statement.getLong(0).toInt()
                val videoUrl = statement.getText(1)
                results.add(
                    FitnessWorkoutVideoResult(
                        workoutId = fitnessWorkoutId,
                        videoUrl = videoUrl
                    )
                )
            }
            results
        } finally {
            statement.close()
        }
    }
}
