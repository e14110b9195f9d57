/*
 * Runs caller-supplied SQL with the ids bound as integer parameters and maps each result row to a
 * DistanceExerciseSoundView. Column positions are looked up by name once, before the first step.
 * Each row then yields a TrainingSoundEntity from id, name and url, plus the distance exercise id
 * and a sound type mapped from its text key. The statement is closed in finally on both return and
 * exception.
 */
package app.database.queries

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import workout.sounds.model.DistanceExerciseSoundView
import com.jalvivo.obvibex.datatrainings.database.entities.sounds.ExerciseSoundTypeEntity
import app.converters2.ExerciseSoundTypeMapper
import workout.sounds.TrainingSoundEntity

class DistanceSoundsQuery(
    private val sql: String,
    private val ids: Set<Int>
) : Function1<SQLiteConnection, List<DistanceExerciseSoundView>> {
    override fun invoke(connection: SQLiteConnection): List<DistanceExerciseSoundView> {
        val _sql: String = sql
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            // Parameters are 1-based and filled in the Set's iteration order. For example, ids {4,
            // 9} bind 4 to the first placeholder and 9 to the second, so the SQL needs one
            // placeholder per id.
            var _argIndex: Int = 1
            for (_item: Int in ids) {
                _stmt.bindLong(_argIndex, _item.toLong())
                _argIndex++
            }
            // getColumnIndexOrThrow throws when a named column is absent from the result, so a
            // mismatched SQL string fails here, before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            val _cursorIndexOfDistanceExerciseId: Int = getColumnIndexOrThrow(_stmt,
                    "distance_exercise_id")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _result: MutableList<DistanceExerciseSoundView> = ArrayList()
            while (_stmt.step()) {
                val _item_1: DistanceExerciseSoundView
                val _tmpSound: TrainingSoundEntity
                val _tmpId: Long
                _tmpId = _stmt.getLong(_cursorIndexOfId)
                val _tmpName: String
                _tmpName = _stmt.getText(_cursorIndexOfName)
                val _tmpUrl: String
                _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
                _tmpSound = TrainingSoundEntity(_tmpId,_tmpName,_tmpUrl)
                val _tmpExerciseId: Int
                // toInt keeps the low 32 bits of the stored Long.
                _tmpExerciseId = _stmt.getLong(_cursorIndexOfDistanceExerciseId).toInt()
                val _tmpType: ExerciseSoundTypeEntity
                val _tmp: String
                _tmp = _stmt.getText(_cursorIndexOfType)
                // The stored type text is turned into an ExerciseSoundTypeEntity by
                // ExerciseSoundTypeMapper.fromKey.
                _tmpType = ExerciseSoundTypeMapper.fromKey(_tmp)
                _item_1 = DistanceExerciseSoundView(_tmpSound,_tmpExerciseId,_tmpType)
                _result.add(_item_1)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
