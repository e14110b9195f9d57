/*
 * A function object whose kind picks one of two jobs. Kind 0 is the body getAllProgress passes to
 * performSuspending: payload is the ChallengesProgressDaoImpl, the argument is the
 * SQLiteConnection, and the result is every progress row paired with its day rows. Any other kind
 * treats payload as a MutableState<String?>, stores the argument in it and returns Unit.
 */
package app.challenges.progress

import androidx.collection.LongSparseArray
import app.converters.parseOffsetDateTime
import java.time.OffsetDateTime
import progress.ProgressDayEntity
import progress.ProgressDaysContent
import progress.ProgressEntity
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class ProgressQueryBlock(
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val impl = payload as ChallengesProgressDaoImpl
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT `ChallengesProgress`.`id` AS `id`, `ChallengesProgress`.`challenge_id` AS `challenge_id`, `ChallengesProgress`.`start_day` AS `start_day`, `ChallengesProgress`.`completed` AS `completed`, `ChallengesProgress`.`synced` AS `synced` FROM ChallengesProgress"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = 0
                val _columnIndexOfChallengeId: Int = 1
                val _columnIndexOfStartDay: Int = 2
                val _columnIndexOfCompleted: Int = 3
                val _columnIndexOfSynced: Int = 4
                // Maps each progress id to the list its days will be added to; these same list
                // objects end up in the returned contents.
                val _collectionProgressDays: LongSparseArray<MutableList<ProgressDayEntity>> =
                    LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                    // The check keeps a single list per id even if an id appears more than once.
                    if (!_collectionProgressDays.containsKey(_tmpKey)) {
                        _collectionProgressDays.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds the statement so the second pass reads the same rows. The first pass
                // only collected keys, so that all days can be fetched in one batched query rather
                // than one query per progress row.
                _stmt.reset()
                // Must run before the second pass, which reads the filled lists.
                impl.loadProgressDays(_connection, _collectionProgressDays)
                val _result: MutableList<ProgressDaysContent> = ArrayList<ProgressDaysContent>()
                while (_stmt.step()) {
                    val _item: ProgressDaysContent
                    val _tmpProgress: ProgressEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpChallengeId: Int
                    _tmpChallengeId = _stmt.getLong(_columnIndexOfChallengeId).toInt()
                    val _tmpStartDay: OffsetDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfStartDay)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfStartDay)
                    }
                    // A null from parseOffsetDateTime throws IllegalStateException and ends the
                    // whole read, since ProgressEntity takes a non-null start day.
                    val _tmp_3: OffsetDateTime? = parseOffsetDateTime(_tmp)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    } else {
                        _tmpStartDay = _tmp_3
                    }
                    val _tmpCompleted: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfCompleted).toInt()
                    _tmpCompleted = _tmp_1 != 0
                    val _tmpSynced: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfSynced).toInt()
                    _tmpSynced = _tmp_2 != 0
                    _tmpProgress = ProgressEntity(_tmpId,_tmpChallengeId,_tmpStartDay,_tmpCompleted,_tmpSynced)
                    val _tmpProgressDaysList: MutableList<ProgressDayEntity>
                    val _key: Long = _stmt.getLong(_columnIndexOfId)
                    // The first pass put a list under each id, so this finds the list
                    // loadProgressDays filled, which is empty when the progress has no days.
                    _tmpProgressDaysList = _collectionProgressDays.get(_key) ?: error("Required value was null.")
                    _item = ProgressDaysContent(_tmpProgress,_tmpProgressDaysList)
                    _result.add(_item)
                }
                _result
            } finally {
                // Runs on every path, including when error throws above.
                _stmt.close()
            }
        }
        else -> {
            // Unchecked cast. p1 must be a String, so a null argument fails the cast rather than
            // clearing the state.
            val prev = payload as MutableState<String?>
            val newState = p1 as String
            prev.value = newState
        }
    }
}
