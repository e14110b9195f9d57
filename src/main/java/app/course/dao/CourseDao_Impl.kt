/*
 * Persists course progress in SQLite through Room: courses, lesson bookmark states, page states,
 * selection states and scale-question states. The init block builds one adapter per table and
 * write mode, and each adapter pairs a SQL string with a bind method that maps entity fields to
 * 1-based parameters. Each public method wraps its work in a connection callback and hands it to
 * Room. That callback is either a lambda or a separate action object that reaches the public
 * adapters through this instance. Two helpers fill caller-supplied maps of page id to mutable
 * lists with matching child rows, fetching large key sets in chunks.
 */
package app.course.dao

import androidx.room.RoomDatabase
import androidx.collection.ArrayMap as ActionEvent
import app.converters.formatLocalDate
import androidx.room.EntityDeleteOrUpdateAdapter as EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertAdapter as EntityInsertionAdapter
import androidx.room.EntityUpsertAdapter as UpsertionAdapter
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import lesson.data.CourseEntity
import lesson.data.LessonBookmarkStateEntity
import lesson.data.PageStateData
import lesson.data.PageStateEntity
import lesson.data.ScaleQuestionStateEntity
import lesson.data.SelectionStateEntity

/**
 * Implements CourseDao with explicit SQL. Each operation is packaged as a connection callback and
 * run through Room's performSuspending/performBlocking. Writes pass (false, true) and reads pass (true, false).
 */
public class CourseDaoImpl(__db: RoomDatabase) : CourseDao {
  /**
   * Every call goes through this database; Room obtains from it the connection that each callback
   * receives.
   */
  public val __db: RoomDatabase

  /**
   * The upsert adapter tries the INSERT first and, if the course's key already exists, runs the
   * paired UPDATE, which rewrites all three columns.
   */
  public val __upsertionAdapterOfCourseEntity: UpsertionAdapter<CourseEntity>

  public val __upsertionAdapterOfLessonBookmarkStateEntity: UpsertionAdapter<LessonBookmarkStateEntity>

  /**
   * INSERT OR REPLACE makes a page state whose key conflicts with a stored row replace that row
   * instead of failing.
   */
  public val __insertionAdapterOfPageStateEntity: EntityInsertionAdapter<PageStateEntity>

  public val __insertionAdapterOfSelectionStateEntity: EntityInsertionAdapter<SelectionStateEntity>

  public val __insertionAdapterOfScaleQuestionStateEntity: EntityInsertionAdapter<ScaleQuestionStateEntity>

  /**
   * Both deletion adapters match rows by id alone, so no other field of the passed entity affects
   * which row is removed.
   */
  public val __deletionAdapterOfLessonBookmarkStateEntity: EntityDeletionOrUpdateAdapter<LessonBookmarkStateEntity>

  public val __deletionAdapterOfCourseEntity: EntityDeletionOrUpdateAdapter<CourseEntity>

  init {
    this.__db = __db
    this.__upsertionAdapterOfCourseEntity = UpsertionAdapter<CourseEntity>(object :
        EntityInsertionAdapter<CourseEntity>() {
      override fun createQuery(): String = "INSERT INTO `Courses` (`id`,`started_date`,`is_page_viewed`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: CourseEntity) {
        statement.bindText(1, entity.id)
        // A null result from formatLocalDate is stored as SQL NULL rather than as text.
        val _tmp: String? = formatLocalDate(entity.startedDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        // Booleans are stored as integers, with true written as 1 and false as 0.
        val _tmp_1: Int = if (entity.isPageViewed) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<CourseEntity>() {
      override fun createQuery(): String = "UPDATE `Courses` SET `id` = ?,`started_date` = ?,`is_page_viewed` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: CourseEntity) {
        statement.bindText(1, entity.id)
        val _tmp: String? = formatLocalDate(entity.startedDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: Int = if (entity.isPageViewed) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        // The fourth parameter feeds the WHERE clause, so the row is found by the entity's id, and
        // SET rewrites that id with the same value.
        statement.bindText(4, entity.id)
      }
    })
    this.__upsertionAdapterOfLessonBookmarkStateEntity =
        UpsertionAdapter<LessonBookmarkStateEntity>(object : EntityInsertionAdapter<LessonBookmarkStateEntity>() {
      override fun createQuery(): String = "INSERT INTO `LessonStates` (`id`,`course_id`,`finished_date`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: LessonBookmarkStateEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.courseId)
        // The finished date follows the same null rule as the course start date: no formatted text
        // means SQL NULL.
        val _tmp: String? = formatLocalDate(entity.finishedDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<LessonBookmarkStateEntity>() {
      override fun createQuery(): String =
          "UPDATE `LessonStates` SET `id` = ?,`course_id` = ?,`finished_date` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: LessonBookmarkStateEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.courseId)
        val _tmp: String? = formatLocalDate(entity.finishedDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        statement.bindText(4, entity.id)
      }
    })
    // Rows for the same key are overwritten, so saving a page state twice keeps only the latest
    // is_finished value.
    this.__insertionAdapterOfPageStateEntity = object : EntityInsertionAdapter<PageStateEntity>() {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PageStates` (`page_id`,`lesson_id`,`is_finished`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: PageStateEntity) {
        statement.bindText(1, entity.pageId)
        statement.bindText(2, entity.lessonBookmarkId)
        val _tmp: Int = if (entity.isFinished) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__insertionAdapterOfSelectionStateEntity = object : EntityInsertionAdapter<SelectionStateEntity>() {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SelectionStates` (`list_id`,`selected_item_id`,`page_id`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: SelectionStateEntity) {
        statement.bindText(1, entity.listId)
        statement.bindText(2, entity.selectedItemId)
        statement.bindText(3, entity.pageId)
      }
    }
    this.__insertionAdapterOfScaleQuestionStateEntity = object : EntityInsertionAdapter<ScaleQuestionStateEntity>() {
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ScaleQuestionStates` (`id`,`page_id`,`selected_scale`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: ScaleQuestionStateEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.pageId)
        // The Int scale value is widened to Long because SQLite integer parameters are bound as
        // 64-bit values.
        statement.bindLong(3, entity.selectedScale.toLong())
      }
    }
    this.__deletionAdapterOfLessonBookmarkStateEntity = object : EntityDeletionOrUpdateAdapter<LessonBookmarkStateEntity>() {
      override fun createQuery(): String = "DELETE FROM `LessonStates` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: LessonBookmarkStateEntity) {
        statement.bindText(1, entity.id)
      }
    }
    this.__deletionAdapterOfCourseEntity = object : EntityDeletionOrUpdateAdapter<CourseEntity>() {
      override fun createQuery(): String = "DELETE FROM `Courses` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: CourseEntity) {
        statement.bindText(1, entity.id)
      }
    }
  }

  override suspend fun upsertCourse(courseEntity: CourseEntity) {
    performSuspending(__db, false, true, CourseInsertAction(this, courseEntity))
  }

  override suspend fun deleteCourse(courseEntity: CourseEntity) {
    performSuspending(__db, false, true, ActionDispatcher(0, this, courseEntity))
  }

  override suspend fun insertProgress(lessonStates: ArrayList<LessonBookmarkStateEntity>) {
    performSuspending(__db, false, true, LessonStateUpsertAction(this, lessonStates))
  }

  override suspend fun upsertPageStates(pageStates: ArrayList<PageStateEntity>) {
    // All page states in the list are inserted in one transaction, so a failure part-way rolls
    // back the whole batch.
    performSuspending(__db, false, true) { _connection: SQLiteConnection ->
      __insertionAdapterOfPageStateEntity.insert(_connection, pageStates)
    }
  }

  override suspend fun deleteLessonBookmarkStates(items: List<LessonBookmarkStateEntity>) {
    performSuspending(__db, false, true, LessonStatesDeleteAction(this, items))
  }

  override suspend fun updatePageViewed(courseId: String, isPageViewed: Boolean) {
    // Only is_page_viewed changes, and an unknown courseId leaves every row untouched without
    // raising an error.
    performSuspending(__db, false, true, PageViewedUpdateAction(isPageViewed, courseId))
  }

  override suspend fun upsertPageState(lessonStates: PageStateEntity) {
    performSuspending(__db, false, true, LessonInsertAction(this, lessonStates))
  }

  override suspend fun getCourseById(courseId: String): CourseEntity? {
    val _cmd = CourseQueryAction(0, courseId) as (SQLiteConnection) -> CourseEntity?
    return performSuspending(__db, true, false, _cmd)
  }

  override suspend fun upsertScaleQuestionStates(lessonStates: List<ScaleQuestionStateEntity>) {
    performSuspending(__db, false, true, PageStateListInsertAction(this, lessonStates))
  }

  /**
   * performBlocking waits for the read on the calling thread, unlike the suspending methods around
   * it.
   */
  override fun getLessonBookmarkStates(courseId: String): List<LessonBookmarkStateEntity>? {
    val _cmd: (SQLiteConnection) -> List<LessonBookmarkStateEntity>? = chat.attachment.ui.LessonStatesByCourseQuery(1, courseId)
    return performBlocking(__db, true, false, _cmd)
  }

  override suspend fun upsertSelectionStates(lessonStates: List<SelectionStateEntity>) {
    performSuspending(__db, false, true, FocusValidationAction(0, this, lessonStates))
  }

  override fun getPageStatesByLessonId(lessonBookmarkId: String): List<PageStateData> {
    val _cmd = PageStatesQuery(lessonBookmarkId, this) as (SQLiteConnection) -> List<PageStateData>
    return performBlocking(__db, true, false, _cmd)
  }

  override suspend fun insertPageStateData(pageStateData: PageStateData) {
    // The interface's own default body runs inside one transaction, so every write it makes
    // commits or rolls back together.
    performInTransactionSuspending(__db) {
      super@CourseDaoImpl.insertPageStateData(pageStateData)
    }
  }

  override suspend fun clearCourseProgressByCourseId(courseId: String) {
    // The same transaction wrapping applies here: a clear that fails part-way leaves earlier
    // deletions rolled back.
    performInTransactionSuspending(__db) {
      super@CourseDaoImpl.clearCourseProgressByCourseId(courseId)
    }
  }

  /**
   * Appends to each list in _map the ScaleQuestionStates rows whose page_id equals that list's
   * key. The lists must already be present, because rows are only appended and no new entries are
   * created.
   */
  public fun __fetchRelationshipScaleQuestionStateEntityAslessonDataScaleQuestionStateEntity(connection: SQLiteConnection, _map: ActionEvent<String, MutableList<ScaleQuestionStateEntity>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // A key set over 999 would exceed SQLite's bound-parameter limit in the IN list.
      // recursiveFetchArrayMap therefore re-enters this method per chunk, so 1500 keys give one
      // call with 999 keys and one with 501. Passing true lets each chunk reuse the original
      // lists, so appended rows land in _map.
      recursiveFetchArrayMap(_map, true) { _map_1 ->
        __fetchRelationshipScaleQuestionStateEntityAslessonDataScaleQuestionStateEntity(connection, _map_1)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`page_id`,`selected_scale` FROM `ScaleQuestionStates` WHERE `page_id` IN (")
    val _inputSize: Int = _keySet.size
    // One placeholder is added per key, so two keys make the SQL end in IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    // Keys are bound in key-set iteration order starting at index 1, matching the placeholders one
    // for one.
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "page_id")
      // If the page_id column cannot be resolved, the method fills no list, and the finally block
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order of the SELECT above and must change with it.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfPageId: Int = 1
      val _cursorIndexOfSelectedScale: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<ScaleQuestionStateEntity>? = _map[_tmpKey]
        // Rows whose page_id has no list are skipped, and several rows sharing one page_id all go
        // into that one list.
        if (_tmpRelation != null) {
          val _item_1: ScaleQuestionStateEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_cursorIndexOfId)
          val _tmpPageId: String
          _tmpPageId = _stmt.getText(_cursorIndexOfPageId)
          val _tmpSelectedScale: Int
          // selected_scale is read as a Long and narrowed to Int.
          _tmpSelectedScale = _stmt.getLong(_cursorIndexOfSelectedScale).toInt()
          _item_1 = ScaleQuestionStateEntity(
              id = _tmpId,
              pageId = _tmpPageId,
              selectedScale = _tmpSelectedScale,
          )
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * This is the same chunked lookup as the scale-question helper, but over SelectionStates. Here
   * page_id is the third selected column, so getColumnIndex resolves the key to index 2.
   */
  public fun __fetchRelationshipSelectionStateEntityAslessonDataSelectionStateEntity(connection: SQLiteConnection, _map: ActionEvent<String, MutableList<SelectionStateEntity>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks
    if (_map.size > 999) {
      // Chunking works exactly as in the scale-question helper, with at most 999 keys per
      // recursive call.
      recursiveFetchArrayMap(_map, true) { _map_1 ->
        __fetchRelationshipSelectionStateEntityAslessonDataSelectionStateEntity(connection, _map_1)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `list_id`,`selected_item_id`,`page_id` FROM `SelectionStates` WHERE `page_id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "page_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These indexes mirror the SELECT column order list_id, selected_item_id, page_id.
      val _cursorIndexOfListId: Int = 0
      val _cursorIndexOfSelectedItemId: Int = 1
      val _cursorIndexOfPageId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Only keys already in the map receive rows; a row for any other page_id is dropped.
        val _tmpRelation: MutableList<SelectionStateEntity>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: SelectionStateEntity
          val _tmpListId: String
          _tmpListId = _stmt.getText(_cursorIndexOfListId)
          val _tmpSelectedItemId: String
          _tmpSelectedItemId = _stmt.getText(_cursorIndexOfSelectedItemId)
          val _tmpPageId: String
          _tmpPageId = _stmt.getText(_cursorIndexOfPageId)
          _item_1 = SelectionStateEntity(
              listId = _tmpListId,
              selectedItemId = _tmpSelectedItemId,
              pageId = _tmpPageId,
          )
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally releases the prepared statement even when reading a row throws.
      _stmt.close()
    }
  }
}
