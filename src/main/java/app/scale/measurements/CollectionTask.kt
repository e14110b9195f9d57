/*
 * Runs one of two database jobs on the SQLiteConnection it is invoked with, chosen by kind. Kind 0
 * passes the entity list to the DAO's upsert adapter and returns the row ids it yields. Any other
 * kind runs arg as a query with items bound as integer parameters and maps each row into a
 * FitnessPhaseSoundView. The caller must build that SQL with one placeholder per key, in the
 * iteration order of the set.
 */
package app.scale.measurements

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters2.WorkoutSoundTypeMapper
import com.jalvivo.obvibex.datatrainings.database.entities.sounds.WorkoutSoundTypeEntity
import scale.measurement.ScaleMeasurementsEntity
import workout.sounds.TrainingSoundEntity
import workout.sounds.model.FitnessPhaseSoundView

internal class CollectionTask(
    val arg: Any?,
    val items: Collection<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? { when (kind) {
        // These casts throw ClassCastException unless arg is a ScaleMeasurementDaoImpl and items
        // is an ArrayList; insertAndReturnIds passes both.
        0 -> {val this_ = arg as ScaleMeasurementDaoImpl; @Suppress("UNCHECKED_CAST") val entities = items as ArrayList<ScaleMeasurementsEntity>
            val _connection = p1 as SQLiteConnection
            // Inserts each entity, falling back to an update (id -1) on a uniqueness conflict
            return this_.upsertAdapter.upsertAndReturnIdsList(_connection, entities)
        }   else -> {val sql = arg as String; val keys = items as Set<Any?>
            val _stmt = (p1 as SQLiteConnection).prepare(sql)
            val _result: ArrayList<FitnessPhaseSoundView>
            try {
                var _argIndex = 1
                for (_tmp_1 in keys) {
                    _stmt.bindLong(_argIndex, (_tmp_1 as Int).toLong())
                    _argIndex ++
                }
                // Columns are looked up by name, so the query may return them in any order, but
                // all five must be present or getColumnIndexOrThrow throws before any row is read.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _cursorIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _cursorIndexOfFitnessPhaseId = getColumnIndexOrThrow(_stmt, "fitness_phase_id")
                val _cursorIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                _result = ArrayList<FitnessPhaseSoundView>()
                while (_stmt.step()) {
                    // fitness_phase_id is narrowed from Long to Int, and the type text is turned
                    // into a WorkoutSoundTypeEntity by WorkoutSoundTypeMapper.fromKey.
                    val _tmpKey = _stmt.getLong(_cursorIndexOfFitnessPhaseId).toInt()
                    val _tmpRelationKey: WorkoutSoundTypeEntity
                    _tmpRelationKey = WorkoutSoundTypeMapper.fromKey(_stmt.getText(_cursorIndexOfType))
                    val _tmpSoundsE: TrainingSoundEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
                    _tmpSoundsE = TrainingSoundEntity(_tmpId, _tmpName, _tmpUrl)
                    _result.add(FitnessPhaseSoundView(_tmpSoundsE, _tmpKey, _tmpRelationKey))
                }
            }
            finally {
                _stmt.close()
            }
            // When no rows match, this returns an empty list rather than null.
            return _result
        }
    } }
}
