/*
 * Runs a query supplied by the caller whose result has record_id and workout_id columns, and
 * returns a map from record id to workout id. Each string in args is bound as text to placeholders
 * 1, 2, 3 in order.
 */
package app.health.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

internal class WorkoutIdsByRecordIdQuery(
    private val query: String,
    private val args: List<String>
) : Function1<SQLiteConnection, Map<String, Int?>> {
    override fun invoke(connection: SQLiteConnection): Map<String, Int?> {
        val st = connection.prepare(query)
        try {
            var index = 1
            args.forEach { arg ->
                st.bindText(index, arg)
                index++
            }
            val recordIdIndex = getColumnIndexOrThrow(st, "record_id")
            val workoutIdIndex = getColumnIndexOrThrow(st, "workout_id")
            // mutableMapOf keeps insertion order, so keys come back in the order their record ids
            // first appear.
            val result = mutableMapOf<String, Int?>()
            while (st.step()) {
                val recordId = st.getText(recordIdIndex)
                val isNull = st.isNull(workoutIdIndex)
                // A NULL workout_id stores null for its record id even if a value was already
                // stored. Because that key is then present, no later row replaces it.
                if (isNull) {
                    result[recordId] = null
                    continue
                }
                val workoutId = if (st.isNull(workoutIdIndex)) null else st.getLong(workoutIdIndex).toInt()

                // Keep the first workout id found for each record id
                if (!result.containsKey(recordId)) {
                    result[recordId] = workoutId
                }
            }
            return result
        } finally {
            st.close()
        }

    }
}
