/*
 * Packs two unrelated callbacks into one function object, with id choosing the branch and first
 * and second holding the captured values. With id 0 it reads the VersionedProgramsSettings row for
 * a program key from a connection and builds a VelreRixSettingsEntity from it through dao's
 * converters. Any other id treats first as a loaded weight history, second as a coroutine scope
 * and the input as a lazy list scope, and adds one list item per history key. The caller must pass
 * values of the types the chosen branch casts to, or a ClassCastException follows.
 */
package app.database.queries

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import kotlinx.coroutines.CoroutineScope
import app.velrerix.VelreRixSettingsEntity
import app.weightHistory.WeightHistoryItemContent
import app.weightHistory.WeightHistoryViewState
import app.weightHistory.WeightItemKeyProvider
import app.weightHistory.WeightItemProvider

class ProgramSettingsLoader(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        // Only 0 has a branch here; every other id reaches the list-building code below.
        when (id){
            0 -> {
                val programKey = first as String
                val dao = second as TrainingDaoImpl
                val _connection = input as SQLiteConnection
                val _sql: String =
                    "SELECT * FROM VersionedProgramsSettings WHERE program_key = ?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, programKey)
                    // Columns are looked up by name once, before stepping; a missing column throws
                    // instead of reading a wrong index.
                    val _columnIndexOfProgramKey: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "program_key"
                        )
                    val _columnIndexOfProgramIntensity: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "program_intensity"
                        )
                    val _columnIndexOfProgramLimitations: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "program_limitations"
                        )
                    val _columnIndexOfUseProgramWithEquipment: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "use_program_with_equipment"
                        )
                    val _columnIndexOfWorkoutPlace: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "workout_place"
                        )
                    val _result: VelreRixSettingsEntity?
                    if (_stmt.step()) {
                        val _tmpProgramKey: String
                        _tmpProgramKey =
                            _stmt.getText(_columnIndexOfProgramKey)
                        val _tmpProgramIntensity: String
                        _tmpProgramIntensity =
                            _stmt.getText(_columnIndexOfProgramIntensity)
                        val _tmpProgramLimitations: String
                        _tmpProgramLimitations =
                            _stmt.getText(_columnIndexOfProgramLimitations)
                        val _tmpUseProgramWithEquipment: Boolean
                        val _tmp: Int
                        // The flag is stored as an integer: 0 gives false and any other value,
                        // such as 1, gives true.
                        _tmp = (_stmt.getLong(_columnIndexOfUseProgramWithEquipment)
                            .toInt())
                        _tmpUseProgramWithEquipment = _tmp != 0
                        val _tmpWorkoutPlace: WorkoutPlace?
                        val _tmp_1: String?
                        if (_stmt.isNull(_columnIndexOfWorkoutPlace)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 =
                                _stmt.getText(
                                    _columnIndexOfWorkoutPlace
                                )
                        }
                        _tmpWorkoutPlace =
                            dao.workoutPlaceConverter.fromWorkoutPlaceId(_tmp_1)
                        _result =
                            VelreRixSettingsEntity(
                                programKey = _tmpProgramKey,
                                programIntensity = dao.difficultyLevelConverter.fromLevelKey(
                                    _tmpProgramIntensity
                                ),
                                programLimitations = TrainingDaoImpl.fromLimitationKey(
                                    _tmpProgramLimitations
                                ),
                                useProgramWithEquipment = _tmpUseProgramWithEquipment,
                                workoutPlace = _tmpWorkoutPlace
                            )
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // The statement is closed after the result is chosen, both on the return and
                    // on any exception.
                    _stmt.close()
                }
            }
        }

        // The state must be the LoadedState subtype; any other state fails this cast.
        val weekHistory = (first as WeightHistoryViewState) as WeightHistoryViewState.LoadedState
        val scope = second as CoroutineScope
        val lazyListScope = input as LazyListScope
        // The keys are copied into a list so that item index i stands for keys[i], the same list
        // given to the key, content type and content providers.
        val keys = weekHistory.items.keys.toList()
        lazyListScope.items(
                keys.size,
        key = WeightItemKeyProvider({ key: Any? -> key.toString() }, keys),
        contentType = WeightItemProvider(keys),
        itemContent = composableLambdaInstance(
            802480018,
            true,
            WeightHistoryItemContent(
                keys,
                weekHistory,
                scope
            )
        ) as @Composable LazyItemScope.(Int) -> Unit
        )
        // The list branch only adds items to the scope, so it returns Unit.
        return Unit
    }
}
