/*
 * Implements the ZaltaDex DAO by binding entity fields to SQL statements on a RoomDatabase. Each
 * write runs through performSuspending in a write transaction, and getAll runs read-only without
 * one. The init block builds the statement adapters once; insertAll upserts through the paired
 * insert and update adapter. getAll maps rows back by fixed column index, turning 0 or 1 integers
 * into booleans and the sex text into a gender through getGenderByKey. markRequestedToChange hands
 * its connection to the top-level update function.
 */
package zaltadex.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.welravan.model.ZaltaDexInfoEntity
import app.welravan.model.ZaltaDexInfoEntityUpdate
import coach.util.getGenderByKey
import coach.util.toGenderKey
import com.jalvivo.obvibex.welravan.database.entities.ZaltaDexGenderEntity
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"))
class ZaltaDexDao_Impl(
    __db: RoomDatabase,
) : ZaltaDexDao() {
  /**
   * Every method opens its connection through this database.
   */
  private val database: RoomDatabase

  /**
   * Writes all eleven columns, including requestedToChange, and replaces any row that conflicts.
   */
  private val __insertAdapterOfZaltaDexInfoEntity: EntityInsertAdapter<ZaltaDexInfoEntity>

  /**
   * Pairs an INSERT with an UPDATE; Room runs the insert first and falls back to the update when
   * the insert hits a unique-constraint conflict.
   */
  private val __upsertionAdapterOfZaltaDexInfoEntity: EntityUpsertAdapter<ZaltaDexInfoEntityUpdate>
  init {
    this.database = __db
    this.__insertAdapterOfZaltaDexInfoEntity = object : EntityInsertAdapter<ZaltaDexInfoEntity>() {
      // The column order here fixes the bind indices below: eleven placeholders, with chat_id at
      // 10 and tipsUrl at 11.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `ZaltaDexInfo` (`progress_id`,`active`,`uuid`,`name`,`avatar_url`,`description`,`position`,`sex`,`requestedToChange`,`chat_id`,`tipsUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: ZaltaDexInfoEntity) {
        statement.bindText(1, entity.progressId)
        // SQLite has no boolean type, so flags are stored as 1 or 0.
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.uuid)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.avatarUrl)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.position)
        // Gender is stored as a text key, and getAll reverses it with getGenderByKey.
        statement.bindText(8, entity.gender.toGenderKey())
        val _tmp_1: Int = if (entity.requestedToChange) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmpChatId: String? = entity.chatId
        // Only chatId is nullable, so it alone is bound as SQL NULL when absent.
        if (_tmpChatId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpChatId)
        }
        statement.bindText(11, entity.tipsUrl)
      }
    }
    this.__upsertionAdapterOfZaltaDexInfoEntity = EntityUpsertAdapter<ZaltaDexInfoEntityUpdate>(object : EntityInsertAdapter<ZaltaDexInfoEntityUpdate>() {
      // requestedToChange is left out of both statements, so the flag keeps whatever value the row
      // already has.
      override fun createQuery(): String = "INSERT INTO `ZaltaDexInfo` (`progress_id`,`active`,`uuid`,`name`,`avatar_url`,`description`,`position`,`sex`,`chat_id`,`tipsUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: ZaltaDexInfoEntityUpdate) {
        statement.bindText(1, entity.progressId)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, entity.uuid)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.avatarUrl)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.position)
        statement.bindText(8, entity.gender.toGenderKey())
        val _tmpChatId: String? = entity.chatId
        if (_tmpChatId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpChatId)
        }
        statement.bindText(10, entity.tipsUrl)
      }
    }, object : EntityDeleteOrUpdateAdapter<ZaltaDexInfoEntityUpdate>() {
      // Matches the existing row on both uuid and progress_id and rewrites every other column
      // except requestedToChange. A flag set by markRequestedToChange therefore survives a later
      // insertAll of the same row.
      override fun createQuery(): String = "UPDATE `ZaltaDexInfo` SET `progress_id` = ?,`active` = ?,`uuid` = ?,`name` = ?,`avatar_url` = ?,`description` = ?,`position` = ?,`sex` = ?,`chat_id` = ?,`tipsUrl` = ? WHERE `uuid` = ? AND `progress_id` = ?"

      override fun bind(statement: SQLiteStatement, entity: ZaltaDexInfoEntityUpdate) {
        statement.bindText(1, entity.progressId)
        val _tmp: Int = if (entity.active) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // The uuid is read once and bound twice: at 3 for SET and at 11 for WHERE.
        val _tmpUuid: String = entity.uuid
        statement.bindText(3, _tmpUuid)
        statement.bindText(4, entity.name)
        statement.bindText(5, entity.avatarUrl)
        statement.bindText(6, entity.description)
        statement.bindText(7, entity.position)
        statement.bindText(8, entity.gender.toGenderKey())
        val _tmpChatId: String? = entity.chatId
        if (_tmpChatId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpChatId)
        }
        statement.bindText(10, entity.tipsUrl)
        // Indices 11 and 12 feed the WHERE clause. For example, uuid "a" with progressId "p" binds
        // "p" at 1 and 12 and "a" at 3 and 11.
        statement.bindText(11, _tmpUuid)
        statement.bindText(12, entity.progressId)
      }
    })
  }

  /**
   * The whole batch runs in one write transaction, so an exception on any item rolls back the
   * items already written.
   */
  override suspend fun insertAll(update: ArrayList<ZaltaDexInfoEntityUpdate>): Unit = performSuspending(database, false, true) { _connection -> __upsertionAdapterOfZaltaDexInfoEntity.upsert(_connection, update) }

  override suspend fun deleteAll() {
    return performSuspending(database, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ZaltaDexInfo")
      // The statement is closed in finally even if step throws.
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Shares the caller's transaction connection with update(). If no row has that uuid, nothing
   * changes and no error is raised.
   */
  override suspend fun markRequestedToChange(uuid: String): Unit = performSuspending(database, false, true) { _connection -> update(_connection, uuid) }

  override suspend fun getAll(): List<ZaltaDexInfoEntity> {
    // The aliases pin the column order, so the loop below reads by fixed indices 0 to 10 instead
    // of looking columns up by name.
    val _sql: String = "SELECT `ZaltaDexInfo`.`progress_id` AS `progress_id`, `ZaltaDexInfo`.`active` AS `active`, `ZaltaDexInfo`.`uuid` AS `uuid`, `ZaltaDexInfo`.`name` AS `name`, `ZaltaDexInfo`.`avatar_url` AS `avatar_url`, `ZaltaDexInfo`.`description` AS `description`, `ZaltaDexInfo`.`position` AS `position`, `ZaltaDexInfo`.`sex` AS `sex`, `ZaltaDexInfo`.`requestedToChange` AS `requestedToChange`, `ZaltaDexInfo`.`chat_id` AS `chat_id`, `ZaltaDexInfo`.`tipsUrl` AS `tipsUrl` FROM ZaltaDexInfo"
    // The read-only connection takes no transaction.
    val _result: List<ZaltaDexInfoEntity> = performSuspending(database, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfProgressId: Int = 0
        val _cursorIndexOfActive: Int = 1
        val _cursorIndexOfUuid: Int = 2
        val _cursorIndexOfName: Int = 3
        val _cursorIndexOfAvatarUrl: Int = 4
        val _cursorIndexOfDescription: Int = 5
        val _cursorIndexOfPosition: Int = 6
        val _cursorIndexOfGender: Int = 7
        val _cursorIndexOfIsRequestedToChange: Int = 8
        val _cursorIndexOfChatId: Int = 9
        val _cursorIndexOfTipsUrl: Int = 10
        val _result: MutableList<ZaltaDexInfoEntity> = mutableListOf<ZaltaDexInfoEntity>()
        // step returns true once per row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: ZaltaDexInfoEntity
          val _tmpProgressId: String
          _tmpProgressId = _stmt.getText(_cursorIndexOfProgressId)
          val _tmpActive: Boolean
          val _tmp: Int
          // Any nonzero value reads as true: stored 1 gives true and 0 gives false.
          _tmp = _stmt.getLong(_cursorIndexOfActive).toInt()
          _tmpActive = _tmp != 0
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_cursorIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_cursorIndexOfName)
          val _tmpAvatarUrl: String
          _tmpAvatarUrl = _stmt.getText(_cursorIndexOfAvatarUrl)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
          val _tmpPosition: String
          _tmpPosition = _stmt.getText(_cursorIndexOfPosition)
          val _tmpGender: ZaltaDexGenderEntity
          _tmpGender = getGenderByKey(_stmt.getText(_cursorIndexOfGender))
          val _tmpIsRequestedToChange: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_cursorIndexOfIsRequestedToChange).toInt()
          _tmpIsRequestedToChange = _tmp_1 != 0
          val _tmpChatId: String?
          if (_stmt.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null
          } else {
            _tmpChatId = _stmt.getText(_cursorIndexOfChatId)
          }
          val _tmpTipsUrl: String
          _tmpTipsUrl = _stmt.getText(_cursorIndexOfTipsUrl)
          // The arguments are positional, so their order must match the entity constructor's
          // parameter order.
          _item = ZaltaDexInfoEntity(_tmpProgressId,_tmpActive,_tmpUuid,_tmpName,_tmpAvatarUrl,_tmpDescription,_tmpPosition,_tmpGender,_tmpIsRequestedToChange,_tmpChatId,_tmpTipsUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  public object DispatcherHolder {
    @JvmStatic
    public fun getDispatcher(): List<KClass<*>> = emptyList()
  }

  /**
   * Reports that no type converters are needed, because gender is converted by direct calls in the
   * adapters and in getAll.
   */
  public companion object {
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
