/*
 * Loads one FitnessWorkouts row by id as a FitnessCaltaTix with its phase previews and workout
 * settings, or returns null when no row has that id. A first pass over the statement collects the
 * row id as the key of two LongSparseArray maps, and the dao relation loaders then receive those
 * maps. After reset, a second pass builds the entity and takes its related values from the maps by
 * the same id. The one prepared statement serves both passes and is closed in the finally block.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.decodeIntList
import app.converters.decodeStringList
import ixvaren.FitnessPhasePreviewView as FitnessPhasePreview
import app.converters2.ActivityTypeMapper
import app.converters2.TrainingTypeMapper
import fitness.workout.FitnessWorkoutEntity
import fitness.workout.FitnessCaltaTixView as FitnessCaltaTix
import fitness.workout.WorkoutSettingsEntity

class LoadFitnessWorkoutQuery(val workoutId: Int, val dao: TrainingDaoImpl) :
    Function1<SQLiteConnection, FitnessCaltaTix?> {
    override operator fun invoke(_connection: SQLiteConnection): FitnessCaltaTix?  {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM FitnessWorkouts WHERE FitnessWorkouts.id = ? LIMIT 1")
        try {
            var _argIndex: kotlin.Int = 1
            // workoutId binds to the only placeholder; reset later rewinds the statement without
            // clearing this binding, so the second pass reruns the same lookup.
            _stmt.bindLong(_argIndex, workoutId.toLong())
            // Column indices are looked up by name because the query selects *, and a missing
            // column throws instead of reading the wrong position.
            val _columnIndexOfId: kotlin.Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTrainingType: kotlin.Int = getColumnIndexOrThrow(_stmt, "type")
            val _columnIndexOfActivityTypeId: kotlin.Int = getColumnIndexOrThrow(_stmt, "activity_type")
            val _columnIndexOfPayable: kotlin.Int = getColumnIndexOrThrow(_stmt, "payable")
            val _columnIndexOfTitle: kotlin.Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfDescription: kotlin.Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfBodyZoneIds: kotlin.Int = getColumnIndexOrThrow(_stmt, "body_zones")
            val _columnIndexOfMainImageUrl: kotlin.Int = getColumnIndexOrThrow(_stmt, "image_url")
            val _columnIndexOfIconUrl: kotlin.Int = getColumnIndexOrThrow(_stmt, "icon_url")
            val _columnIndexOfDurationInMinutes: kotlin.Int = getColumnIndexOrThrow(_stmt, "computed_duration")
            val _columnIndexOfDifficultyLevel: kotlin.Int = getColumnIndexOrThrow(_stmt, "level")
            val _columnIndexOfPhysicalConditionIds: kotlin.Int = getColumnIndexOrThrow(_stmt, "physical_limitations")
            val _columnIndexOfCreationEvent: kotlin.Int = getColumnIndexOrThrow(_stmt, "cached_at")
            val _collectionIxvaRen: LongSparseArray<kotlin.collections.List<FitnessPhasePreview>> = LongSparseArray<kotlin.collections.List<FitnessPhasePreview>>()
            val _collectionLink: LongSparseArray<WorkoutSettingsEntity?> = LongSparseArray<WorkoutSettingsEntity?>()
            while (_stmt.step()) {
                val _tmpKey: kotlin.Long
                _tmpKey = _stmt.getLong(_columnIndexOfId)
                // Each id starts with an empty list, so the key is present for the phase loader
                // and for the later checkNotNull lookup.
                if (!_collectionIxvaRen.containsKey(_tmpKey)) {
                    _collectionIxvaRen.put(_tmpKey, kotlin.collections.ArrayList<FitnessPhasePreview>())
                }
                val _tmpKey_1: kotlin.Long
                _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
                // Settings start as null for each id; if nothing is stored for the id afterwards,
                // the result carries a null settings value.
                _collectionLink.put(_tmpKey_1, null)
            }
            // Rewinds the statement to before its first row so the step below reads the same row
            // again.
            _stmt.reset()
            dao.fillFitnessPhaseRelations(_connection, _collectionIxvaRen)
            dao.fillWorkoutSettingsRelations(_connection, _collectionLink)
            val _result: FitnessCaltaTix?
            if (_stmt.step()) {
                val _tmpFitnessWorkout_1: FitnessWorkoutEntity
                // Column values are converted here: payable becomes true for any nonzero integer,
                // a NULL activity_type passes null to findActivityTypeById, body_zones and
                // physical_limitations are decoded from text into lists, and id and
                // computed_duration are narrowed from Long to Int.
                _tmpFitnessWorkout_1 = FitnessWorkoutEntity(id = _stmt.getLong(_columnIndexOfId).toInt(),type = TrainingTypeMapper.fromKey(typeKey = _stmt.getText(_columnIndexOfTrainingType)),activityType = ActivityTypeMapper.findActivityTypeById(id = if (_stmt.isNull(_columnIndexOfActivityTypeId)) null else _stmt.getLong(_columnIndexOfActivityTypeId).toInt()),payable = _stmt.getLong(_columnIndexOfPayable).toInt() != 0,name = _stmt.getText(_columnIndexOfTitle),description = _stmt.getText(_columnIndexOfDescription),bodyZones = decodeIntList(string = _stmt.getText(_columnIndexOfBodyZoneIds)),imageUrl = _stmt.getText(_columnIndexOfMainImageUrl),iconUrl = _stmt.getText(_columnIndexOfIconUrl),computedDuration = _stmt.getLong(_columnIndexOfDurationInMinutes).toInt(),level = _stmt.getText(_columnIndexOfDifficultyLevel),dormeVia = decodeStringList(string = _stmt.getText(_columnIndexOfPhysicalConditionIds)),cachedAt = _stmt.getLong(_columnIndexOfCreationEvent))
                val _tmpIxvaRenCollection: kotlin.collections.List<FitnessPhasePreview>
                val _tmpKey_2: kotlin.Long
                _tmpKey_2 = _stmt.getLong(_columnIndexOfId)
                // checkNotNull throws IllegalStateException if the map holds no list for this id.
                _tmpIxvaRenCollection = checkNotNull(_collectionIxvaRen.get(_tmpKey_2))
                val _tmpLink_1: WorkoutSettingsEntity?
                val _tmpKey_3: kotlin.Long
                _tmpKey_3 = _stmt.getLong(_columnIndexOfId)
                _tmpLink_1 = _collectionLink.get(_tmpKey_3)
                _result = FitnessCaltaTix(_tmpFitnessWorkout_1,_tmpIxvaRenCollection,_tmpLink_1)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
