/*
 * Implements ProgressStateDao over Room: the constructor builds one insert adapter per progress
 * table, and each save method runs its adapter on a connection that performSuspending supplies
 * inside a writable transaction. The load methods, the delete and the date update hand separately
 * defined query objects to the same helper, with the loads run read-only and outside a
 * transaction. Every insert uses INSERT OR REPLACE, so writing an entity whose key already exists
 * overwrites that row. observeStates instead returns a Flow that reruns its ChapterStates query
 * whenever Room reports that table changed.
 */
package app.persistence.state

import kotlin.reflect.KClass

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatLocalDate
import app.converters.parseLocalDate
import app.progress.model.ChapterStateEntity
import app.progress.model.PageStateEntity
import app.progress.model.QuestionStateEntity
import app.progress.model.ScaleStateEntity
import app.progress.model.SelectionStateEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName",
    "RedundantVisibilityModifier")
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class ProgressStateDaoImpl(
  __db: RoomDatabase,
) : ProgressStateDao {
  /**
   * Database that every performSuspending and createFlow call in this class runs against.
   */
  @JvmField
  public val __db: RoomDatabase

  /**
   * The adapter fields are public plain fields so that callbacks in this package, such as
   * DateStateCallable and StateCallable, can insert on a connection they are handed.
   */
  @JvmField
  public val __insertAdapterOfPageStateEntity: EntityInsertAdapter<PageStateEntity>

  @JvmField
  public val __insertAdapterOfQuestionStateEntity: EntityInsertAdapter<QuestionStateEntity>

  @JvmField
  public val __insertAdapterOfChapterStateEntity: EntityInsertAdapter<ChapterStateEntity>

  @JvmField
  public val __insertAdapterOfScaleStateEntity: EntityInsertAdapter<ScaleStateEntity>

  @JvmField
  public val __insertAdapterOfSelectionStateEntity: EntityInsertAdapter<SelectionStateEntity>

  /**
   * Adapters are created once here; on each insert, Room prepares the createQuery string and calls
   * bind, which fills the question marks by 1-based position.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPageStateEntity = object : EntityInsertAdapter<PageStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PageStates` (`id`,`is_finished`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PageStateEntity) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; a finished page binds
        // 1 to is_finished.
        val _tmp: Int = if (entity.isFinished) 1 else 0
        statement.bindLong(2, _tmp.toLong())
      }
    }
    this.__insertAdapterOfQuestionStateEntity = object : EntityInsertAdapter<QuestionStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `QuestionStates` (`id`,`entered_text`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionStateEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.enteredText)
      }
    }
    this.__insertAdapterOfChapterStateEntity = object : EntityInsertAdapter<ChapterStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ChapterStates` (`id`,`started_date`,`ended_date`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChapterStateEntity) {
        statement.bindText(1, entity.id)
        // Dates go through formatLocalDate, and a null result is written as SQL NULL rather than
        // as text, so an endedDate that converts to null leaves ended_date NULL.
        val _tmp: String? = formatLocalDate(entity.startedDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = formatLocalDate(entity.endedDate)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
    this.__insertAdapterOfScaleStateEntity = object : EntityInsertAdapter<ScaleStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ScaleStates` (`id`,`selected_scale`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScaleStateEntity) {
        statement.bindText(1, entity.id)
        // selectedScale is widened with toLong() for bindLong and stored as an integer.
        statement.bindLong(2, entity.selectedScale.toLong())
      }
    }
    this.__insertAdapterOfSelectionStateEntity = object : EntityInsertAdapter<SelectionStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SelectionStates` (`list_id`,`selected_item_id`,`is_multi_selectable`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SelectionStateEntity) {
        statement.bindText(1, entity.listId)
        statement.bindText(2, entity.selectedItemId)
        val _tmp: Int = if (entity.isMultiSelectable) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
  }

  /**
   * Each save passes isReadOnly false and inTransaction true, and returns the row id that
   * insertAndReturnId reports for the written row.
   */
  public override suspend fun savePageState(pageState: PageStateEntity): Long = performSuspending(__db, false, true) { __insertAdapterOfPageStateEntity.insertAndReturnId(it, pageState) }

  public override suspend fun saveQuestionState(questionState: QuestionStateEntity): Long = performSuspending(__db, false, true) { __insertAdapterOfQuestionStateEntity.insertAndReturnId(it, questionState) }

  public override suspend fun saveChapterState(chapterState: ChapterStateEntity): Long = performSuspending(__db, false, true) { __insertAdapterOfChapterStateEntity.insertAndReturnId(it, chapterState) }

  public override suspend fun saveScaleState(scaleState: ScaleStateEntity): Long = performSuspending(__db, false, true) { __insertAdapterOfScaleStateEntity.insertAndReturnId(it, scaleState) }

  public override suspend fun saveSelectionState(selectionState: SelectionStateEntity): Long = performSuspending(__db, false, true) { __insertAdapterOfSelectionStateEntity.insertAndReturnId(it, selectionState) }

  public override suspend fun loadPageStates(): List<PageStateEntity> {
    // Reads pass isReadOnly true and no transaction; the query object receives the connection and
    // builds the list.
    return performSuspending(__db, true, false, PageStateQuery())
  }

  public override suspend fun loadQuestionStates(): List<QuestionStateEntity> {
    // The query object's result is cast to the entity list type, an unchecked cast that the
    // class-level suppressions allow.
    return performSuspending(__db, true, false, QuestionStateQuery(0)) as List<QuestionStateEntity>
  }

  public override suspend fun loadChapterStateList(): List<ChapterStateEntity> {
    return performSuspending(__db, true, false, ReadChapterStates())
  }

  public override suspend fun loadScaleStates(): List<ScaleStateEntity> {
    return performSuspending(__db, true, false, ScaleStateQuery(0)) as List<ScaleStateEntity>
  }

  public override suspend fun loadSelectionStates(): List<SelectionStateEntity> {
    return performSuspending(__db, true, false, SelectionStateQuery(0)) as List<SelectionStateEntity>
  }

  /**
   * The delete and the date update use the same write path as the save methods but return Unit
   * instead of a row id.
   */
  public override suspend fun deleteSelectionState(selectedItemId: String): Unit = performSuspending(__db, false, true, DeleteSelectionState(selectedItemId))

  public override suspend fun updateChapterDate(chapterId: String, endedDate: LocalDate): Unit = performSuspending(__db, false, true, UpdateChapterEndDate(chapterId, endedDate))

  public override fun observeStates(): Flow<List<ChapterStateEntity>> {
    // Room reruns the block and emits a new list whenever ChapterStates is written; false means
    // the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("ChapterStates"))
    { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM ChapterStates")
      try {
        // Column positions are looked up by name once per run; a missing column throws instead of
        // reading the wrong index.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStartedDate: Int = getColumnIndexOrThrow(_stmt, "started_date")
        val _columnIndexOfEndedDate: Int = getColumnIndexOrThrow(_stmt, "ended_date")
        val _result: MutableList<ChapterStateEntity> = mutableListOf<ChapterStateEntity>()
        while (_stmt.step()) {
          val _item: ChapterStateEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpStartedDate: LocalDate
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartedDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartedDate)
          }
          // started_date is required: whenever parseLocalDate returns null, checkNotNull throws
          // IllegalStateException, which reaches the flow's collector as an error.
          _tmpStartedDate = checkNotNull(parseLocalDate(_tmp))
          val _tmpEndedDate: LocalDate?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfEndedDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfEndedDate)
          }
          // ended_date stays nullable, so whatever parseLocalDate returns, including null, is kept
          // as the end date.
          _tmpEndedDate = parseLocalDate(_tmp_1)
          _item = ChapterStateEntity(_tmpId, _tmpStartedDate, _tmpEndedDate)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a parse or a column lookup
        // throws midway.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Always returns an empty list.
     */
    public fun emptyTypeList(): List<Any> = emptyList()

    /** No type converters are required by this DAO. */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
