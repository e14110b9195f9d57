/*
 * Room DAO implementation for challenge progress. Each performSuspending call passes read-only
 * false for writes and true for the read, and true for the transaction flag. Progress rows are
 * written through an EntityUpsertAdapter built from an insert adapter and an update adapter, which
 * tries the insert and runs the update when the key already exists; day rows use a second such
 * pair. getAllProgress hands the read to ProgressQueryBlock, which calls back into
 * loadProgressDays to fill each progress id's day list with one batched IN query. The adapters are
 * built once in init and reused by every call.
 */
package app.challenges.progress

import androidx.collection.LongSparseArray
import androidx.room.EntityUpsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.RoomDatabase
import app.converters.formatOffsetDateTime
import app.compose3.ProgressDaysUpsertBlock
import app.compose3.ProgressDeleteBlock
import progress.ProgressDayEntity
import progress.ProgressDaysContent
import progress.ProgressEntity
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndex

/**
 * Implements ChallengesProgressDao. Every method runs its statement through Room's DBUtil with __db.
 */
class ChallengesProgressDaoImpl(__db: RoomDatabase) : ChallengesProgressDao {
  /**
   * The database that every statement and transaction in this class runs against; init copies the
   * constructor argument into it.
   */
  val __db: RoomDatabase

  val __deleteAdapterOfProgressEntity: ChallengeProgressDeleteAdapter
  val __upsertAdapterOfProgressEntity: EntityUpsertAdapter<ProgressEntity>
  val __upsertAdapterOfProgressDayEntity: EntityUpsertAdapter<ProgressDayEntity>
  init {
    this.__db = __db
    this.__deleteAdapterOfProgressEntity = ChallengeProgressDeleteAdapter()
    this.__upsertAdapterOfProgressEntity = EntityUpsertAdapter(ChallengeProgressInsertAdapter(),
        ChallengeProgressUpdateAdapter())
    // Day rows get their own adapter pair because they are matched on challenge_progress_id plus
    // progress_day, not on a single id.
    this.__upsertAdapterOfProgressDayEntity = EntityUpsertAdapter(ProgressDayInsertAdapter(),
        ProgressDayUpdateAdapter())
  }

  /**
   * Reuses the interface's default body, so the delete and both upserts all run inside performInTransactionSuspending.
   */
  public override suspend fun upsertFullProgressList(progressWithDaysList: List<ProgressDaysContent>):
      Unit = performInTransactionSuspending(__db) {
    super@ChallengesProgressDaoImpl.upsertFullProgressList(progressWithDaysList)
  }

  /**
   * A write that runs in a transaction; an empty list writes nothing.
   */
  public override suspend fun upsertProgressList(progressList: List<ProgressEntity>): Unit =
      performSuspending(__db, false, true, object : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
      __upsertAdapterOfProgressEntity.upsert(_connection, progressList)
    }
  })

  public override suspend fun deleteProgressNotIn(progressIds: List<ProgressEntity>): Unit =
      performSuspending(__db, false, true, ProgressDeleteBlock(1, this, progressIds))

  public override suspend fun upsertProgressDays(progressDays: List<ProgressDayEntity>): Unit =
      performSuspending(__db, false, true, ProgressDaysUpsertBlock(1, this, progressDays))

  /**
   * Read-only and in a transaction, so both passes of ProgressQueryBlock and the nested day query
   * see the same data. The block returns Any?, so the result is cast to the list that kind 0
   * builds.
   */
  public override suspend fun getAllProgress(): List<ProgressDaysContent> = performSuspending(__db, true, true, ProgressQueryBlock(0, this)) as List<ProgressDaysContent>

  /**
   * Fills the lists already in _map, which is keyed by challenge_progress_id, with the matching
   * day rows. It only adds to existing lists and creates none, so a key with no day rows keeps an
   * empty list. For 3 keys the SQL ends in IN (?,?,?), and the keys are bound at positions 1 to 3.
   */
  fun loadProgressDays(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ProgressDayEntity>>) {
    // An empty map returns before any SQL is built, so an empty IN () clause never reaches the
    // database.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys nothing is bound here. The map goes to recursiveFetchLongSparseArray, whose callback re-enters
    // this method with each _tmpMap.
    if (_map.size() > 999) {

      recursiveFetchLongSparseArray(_map, true, object:
          Function1<LongSparseArray<MutableList<ProgressDayEntity>>, Unit>
           {
        override fun invoke(_tmpMap: LongSparseArray<MutableList<ProgressDayEntity>>) {
          loadProgressDays(_connection, _tmpMap)
        }
      })
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `challenge_progress_id`,`progress_day`,`is_completed` FROM `ChallengesProgressDay` WHERE `challenge_progress_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Bind indices are 1-based. They run 1.._map.size(), one per key in map order.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "challenge_progress_id")
      // If the result has no key column, the method returns and leaves every list unchanged; the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indices hold because the SELECT above names the three columns in this order.
      val _columnIndexOfChallengeProgressId: Int = 0
      val _columnIndexOfProgressDay: Int = 1
      val _columnIndexOfCompleted: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ProgressDayEntity>? = _map.get(_tmpKey)
        // A row is added only when its key has a list in the map.
        if (_tmpRelation != null) {
          val _item_1: ProgressDayEntity
          val _tmpProgressId: Int
          _tmpProgressId = _stmt.getLong(_columnIndexOfChallengeProgressId).toInt()
          val _tmpProgressDay: Int
          _tmpProgressDay = _stmt.getLong(_columnIndexOfProgressDay).toInt()
          val _tmpCompleted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfCompleted).toInt()
          // is_completed is stored as an integer; any nonzero value reads as true.
          _tmpCompleted = _tmp != 0
          _item_1 = ProgressDayEntity(_tmpProgressId,_tmpProgressDay,_tmpCompleted)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes by primary key alone: only entity.id is bound, and the other fields are ignored.
   */
  class ChallengeProgressDeleteAdapter : EntityDeleteOrUpdateAdapter<ProgressEntity>() {
    public override fun createQuery(): String = "DELETE FROM `ChallengesProgress` WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ProgressEntity) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  class ChallengeProgressInsertAdapter : EntityInsertAdapter<ProgressEntity>() {
    public override fun createQuery(): String = "INSERT INTO `ChallengesProgress` (`id`,`challenge_id`,`start_day`,`completed`,`synced`) VALUES (?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ProgressEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.challengeId.toLong())
      // start_day is stored as the text from formatOffsetDateTime; a null result is written as SQL
      // NULL.
      val _tmp: String? = formatOffsetDateTime(entity.startDay)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      // Booleans are stored as 1 or 0.
      val _tmp_1: Int = if (entity.completed) 1 else 0
      statement.bindLong(4, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.synced) 1 else 0
      statement.bindLong(5, _tmp_2.toLong())
    }
  }

  /**
   * Rewrites every column of the row whose id equals entity.id, so id is set to the same value it
   * is matched on.
   */
  class ChallengeProgressUpdateAdapter : EntityDeleteOrUpdateAdapter<ProgressEntity>() {
    public override fun createQuery(): String = "UPDATE `ChallengesProgress` SET `id` = ?,`challenge_id` = ?,`start_day` = ?,`completed` = ?,`synced` = ? WHERE `id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ProgressEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.challengeId.toLong())
      val _tmp: String? = formatOffsetDateTime(entity.startDay)
      if (_tmp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp)
      }
      val _tmp_1: Int = if (entity.completed) 1 else 0
      statement.bindLong(4, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.synced) 1 else 0
      statement.bindLong(5, _tmp_2.toLong())
      // Position 6 is the WHERE id, bound from the same entity as position 1.
      statement.bindLong(6, entity.id.toLong())
    }
  }

  class ProgressDayInsertAdapter : EntityInsertAdapter<ProgressDayEntity>() {
    public override fun createQuery(): String = "INSERT INTO `ChallengesProgressDay` (`challenge_progress_id`,`progress_day`,`is_completed`) VALUES (?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: ProgressDayEntity) {
      statement.bindLong(1, entity.progressId.toLong())
      statement.bindLong(2, entity.progressDay.toLong())
      val _tmp: Int = if (entity.isCompleted) 1 else 0
      statement.bindLong(3, _tmp.toLong())
    }
  }

  /**
   * The WHERE matches the pair challenge_progress_id and progress_day, and SET writes the same
   * pair back, so updating an existing day changes only is_completed.
   */
  class ProgressDayUpdateAdapter : EntityDeleteOrUpdateAdapter<ProgressDayEntity>() {
    public override fun createQuery(): String = "UPDATE `ChallengesProgressDay` SET `challenge_progress_id` = ?,`progress_day` = ?,`is_completed` = ? WHERE `challenge_progress_id` = ? AND `progress_day` = ?"

    public override fun bind(statement: SQLiteStatement, entity: ProgressDayEntity) {
      statement.bindLong(1, entity.progressId.toLong())
      statement.bindLong(2, entity.progressDay.toLong())
      val _tmp: Int = if (entity.isCompleted) 1 else 0
      statement.bindLong(3, _tmp.toLong())
      statement.bindLong(4, entity.progressId.toLong())
      statement.bindLong(5, entity.progressDay.toLong())
    }
  }

  companion object {
    /** The DAO declares no type converter classes. */
    fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
