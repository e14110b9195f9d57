/*
 * Reads the workout_id of every WorkoutOfflineIndex row into a WorkoutOfflineIndexEntity list,
 * returning an empty list for an empty table and closing the statement in the finally block.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import fitness.workout.WorkoutOfflineIndexEntity

class LoadOfflineWorkoutIdsQuery : Function1<SQLiteConnection, ArrayList<WorkoutOfflineIndexEntity>> {
    override operator fun invoke(_connection: SQLiteConnection): ArrayList<WorkoutOfflineIndexEntity>  {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT `WorkoutOfflineIndex`.`workout_id` AS `workout_id` FROM WorkoutOfflineIndex")
        try {
            val _result: kotlin.collections.ArrayList<WorkoutOfflineIndexEntity>  = kotlin.collections.ArrayList<WorkoutOfflineIndexEntity>()
            while (_stmt.step()) {
                val _item: WorkoutOfflineIndexEntity
                val _tmpWorkoutId: kotlin.Int
                // The column is read as Long and narrowed with toInt, which keeps only the low 32
                // bits of values outside the Int range.
                _tmpWorkoutId = _stmt.getLong(0).toInt()
                _item = WorkoutOfflineIndexEntity(_tmpWorkoutId)
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
