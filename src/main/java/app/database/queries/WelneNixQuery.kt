/*
 * Loads one row of DistanceWorkouts by id and returns a preview with its distance exercises and
 * its warm-up and cool-down phases, or null when the id matches nothing. The statement is stepped
 * twice. The first pass registers the keys in three LongSparseArrays: the workout id for exercises
 * and the nullable phase ids for the two phase maps. After a reset, the dao fills those maps on
 * the same connection. The second pass builds the entity and takes each relation list from its
 * map. The statement is closed in finally.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.decodeStringList
import app.converters2.TrainingTypeMapper
import app.workout.distance2.DistanceExerciseView
import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import fitness.workout.WelneNixEntity
import fitness.workout.WelneNixPreviewView as WelneNixPreview
import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview

class WelneNixQuery(
    private val workoutId: Int,
    private val dao: TrainingDaoImpl
) : Function1<SQLiteConnection, WelneNixPreview?> {
    override fun invoke(connection: SQLiteConnection): WelneNixPreview? {
        // SELECT * returns the columns in the table's own order, so each column is located by name
        // below.
        val _sql: String = "SELECT * FROM DistanceWorkouts WHERE DistanceWorkouts.id = ? LIMIT 1"
        val _stmt: SQLiteStatement = connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The workout id goes into the single placeholder as a Long.
            _stmt.bindLong(_argIndex, workoutId.toLong())
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _cursorIndexOfWarmUpFitnessWorkoutPhaseId: Int = getColumnIndexOrThrow(_stmt, "warmup_fitness_workout_phase_id")
            val _cursorIndexOfCoolDownFitnessWorkoutPhaseId: Int = getColumnIndexOrThrow(_stmt, "cooldown_fitness_workout_phase_id")
            val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
            val _cursorIndexOfIconUrl: Int = getColumnIndexOrThrow(_stmt, "icon_url")
            val _cursorIndexOfComputedDuration: Int = getColumnIndexOrThrow(_stmt, "computed_duration")
            val _cursorIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
            val _cursorIndexOfDormeVia: Int = getColumnIndexOrThrow(_stmt, "physical_limitations")
            val _cursorIndexOfCachedAt: Int = getColumnIndexOrThrow(_stmt, "cached_at")
            // The exercise map is keyed by workout id. The two phase maps are keyed by the phase
            // ids stored in the row, so the same phase id can appear in both.
            val _collectionDistanceExercises: LongSparseArray<List<DistanceExerciseView>> = LongSparseArray()
            val _collectionWarmUpPhases: LongSparseArray<List<FitnessPhasePreview>> = LongSparseArray()
            val _collectionCoolDownPhases: LongSparseArray<List<FitnessPhasePreview>> = LongSparseArray()
            // First pass collects the relation keys, second pass builds the result.
            while (_stmt.step()) {
                // The workout id is always registered, so the exercise lookup in the second pass
                // has an entry.
                val _key: Long = _stmt.getLong(_cursorIndexOfId)
                if (!_collectionDistanceExercises.containsKey(_key)) {
                    _collectionDistanceExercises.put(_key, ArrayList())
                }
                // A NULL warm-up phase id registers nothing, so this map stays empty and the dao
                // gets no key to load.
                val _tmpKey: Long? = if (_stmt.isNull(_cursorIndexOfWarmUpFitnessWorkoutPhaseId)) null else _stmt.getLong(_cursorIndexOfWarmUpFitnessWorkoutPhaseId)
                if (_tmpKey != null) {
                    if (!_collectionWarmUpPhases.containsKey(_tmpKey)) {
                        _collectionWarmUpPhases.put(_tmpKey, ArrayList())
                    }
                }
                val _tmpKey_1: Long? = if (_stmt.isNull(_cursorIndexOfCoolDownFitnessWorkoutPhaseId)) null else _stmt.getLong(_cursorIndexOfCoolDownFitnessWorkoutPhaseId)
                if (_tmpKey_1 != null) {
                    if (!_collectionCoolDownPhases.containsKey(_tmpKey_1)) {
                        _collectionCoolDownPhases.put(_tmpKey_1, ArrayList())
                    }
                }
            }
            // Rewinds the statement for the second pass. SQLite keeps bound parameters across a
            // reset, so the same workout id is queried again.
            _stmt.reset()
            dao.fillDistanceExerciseRelations(connection, _collectionDistanceExercises)
            // The warm-up and cool-down maps are filled by separate calls to the same dao method,
            // so a phase id used in both is loaded into each map.
            dao.fillPhasesByIdRelations(connection, _collectionWarmUpPhases)
            dao.fillPhasesByIdRelations(connection, _collectionCoolDownPhases)
            
            val _result: WelneNixPreview?
            if (_stmt.step()) {
                val _tmpWelneNix: WelneNixEntity
                val _tmpId: Int
                _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
                val _tmpType: TrainingTypeEntity
                val _tmp: String
                _tmp = _stmt.getText(_cursorIndexOfType)
                // The type text is mapped to TrainingTypeEntity by TrainingTypeMapper.fromKey.
                _tmpType = TrainingTypeMapper.fromKey(_tmp)
                val _tmpName: String
                _tmpName = _stmt.getText(_cursorIndexOfName)
                val _tmpDescription: String
                _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
                val _tmpWarmUpFitnessWorkoutPhaseId: Int?
                if (_stmt.isNull(_cursorIndexOfWarmUpFitnessWorkoutPhaseId)) {
                    _tmpWarmUpFitnessWorkoutPhaseId = null
                } else {
                    // Nullable phase ids keep NULL as null, and other values are narrowed from
                    // Long with toInt.
                    _tmpWarmUpFitnessWorkoutPhaseId = _stmt.getLong(_cursorIndexOfWarmUpFitnessWorkoutPhaseId).toInt()
                }
                val _tmpCoolDownFitnessWorkoutPhaseId: Int?
                if (_stmt.isNull(_cursorIndexOfCoolDownFitnessWorkoutPhaseId)) {
                    _tmpCoolDownFitnessWorkoutPhaseId = null
                } else {
                    _tmpCoolDownFitnessWorkoutPhaseId = _stmt.getLong(_cursorIndexOfCoolDownFitnessWorkoutPhaseId).toInt()
                }
                val _tmpImageUrl: String
                _tmpImageUrl = _stmt.getText(_cursorIndexOfImageUrl)
                val _tmpIconUrl: String
                _tmpIconUrl = _stmt.getText(_cursorIndexOfIconUrl)
                val _tmpComputedDuration: Int
                _tmpComputedDuration = _stmt.getLong(_cursorIndexOfComputedDuration).toInt()
                val _tmpLevel: String
                _tmpLevel = _stmt.getText(_cursorIndexOfLevel)
                val _tmpDormeVia: List<String>
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_cursorIndexOfDormeVia)
                // physical_limitations is read with getText as non-null text and split into
                // strings by decodeStringList.
                _tmpDormeVia = decodeStringList(_tmp_1)
                val _tmpCachedAt: Long
                _tmpCachedAt = _stmt.getLong(_cursorIndexOfCachedAt)
                _tmpWelneNix = WelneNixEntity(_tmpId,_tmpType,_tmpName,_tmpDescription,_tmpWarmUpFitnessWorkoutPhaseId,_tmpCoolDownFitnessWorkoutPhaseId,_tmpImageUrl,_tmpIconUrl,_tmpComputedDuration,_tmpLevel,_tmpDormeVia,_tmpCachedAt)
                val _tmpRelationCollectionExercises: List<DistanceExerciseView>
                // The lookup uses the same id read in the first pass, where its key was
                // registered. The throw is reached only if that entry is absent after the dao
                // call.
                _tmpRelationCollectionExercises = _collectionDistanceExercises.get(_stmt.getLong(_cursorIndexOfId)) ?: throw IllegalStateException("Required value was null.")
                val _tmpRelationCollectionWarmUpPhases: List<FitnessPhasePreview>
                val _tmpKey_2: Long? = if (_stmt.isNull(_cursorIndexOfWarmUpFitnessWorkoutPhaseId)) null else _stmt.getLong(_cursorIndexOfWarmUpFitnessWorkoutPhaseId)
                // A stored warm-up id, for example 7, takes the list kept under key 7. A NULL id
                // gives a new empty list with no lookup, so a workout without a warm-up is still
                // returned.
                _tmpRelationCollectionWarmUpPhases = if (_tmpKey_2 != null) {
                    _collectionWarmUpPhases.get(_tmpKey_2) ?: throw IllegalStateException("Required value was null.")
                } else {
                    ArrayList()
                }
                val _tmpRelationCollectionCoolDownPhases: List<FitnessPhasePreview>
                val _tmpKey_3: Long? = if (_stmt.isNull(_cursorIndexOfCoolDownFitnessWorkoutPhaseId)) null else _stmt.getLong(_cursorIndexOfCoolDownFitnessWorkoutPhaseId)
                // Cool-down follows the warm-up rule: a stored id selects its list from the
                // cool-down map, and NULL gives a new empty list.
                _tmpRelationCollectionCoolDownPhases = if (_tmpKey_3 != null) {
                    _collectionCoolDownPhases.get(_tmpKey_3) ?: throw IllegalStateException("Required value was null.")
                } else {
                    ArrayList()
                }
                // The arguments go in the order entity, exercises, warm-up phases, then cool-down
                // phases.
                _result = WelneNixPreview(_tmpWelneNix,_tmpRelationCollectionExercises,_tmpRelationCollectionWarmUpPhases,_tmpRelationCollectionCoolDownPhases)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
