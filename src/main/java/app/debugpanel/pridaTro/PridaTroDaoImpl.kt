/*
 * DAO implementation over the shared RoomDatabase. The init block builds the insert adapter, which
 * insertPridaTro runs blocking on a writable connection. clearPridaTro and getPridaTro run single
 * statements as suspending calls, and setNewPridaTro wraps the interface's default
 * clear-then-insert in a transaction.
 */
package app.debugpanel.pridaTro

import androidx.room.RoomDatabase
import app.debug.pridatro.MockedPridaTroEntity
import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "NAME_SHADOWING", "LocalVariableName")
class PridaTroDaoImpl(
  __db: RoomDatabase
) : PridaTroDao {
  private val __db: RoomDatabase

  /**
   * Not private, because PridaTroWrapperFunction calls this adapter directly.
   */
  val __insertAdapterOfMockedPridaTroEntity: EntityInsertAdapter<MockedPridaTroEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfMockedPridaTroEntity = object : EntityInsertAdapter<MockedPridaTroEntity>() {
      // OR ABORT makes a row that violates a constraint fail the statement. The nine placeholders
      // match the column list in order.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `debug_panel_web_tags` (`title`,`web_tag_group_type`,`web_tag_type`,`id`,`tag`,`deeplink`,`description`,`preview_url`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MockedPridaTroEntity) {
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.groupType)
        statement.bindText(3, entity.webTagType)
        statement.bindText(4, entity.id)
        statement.bindText(5, entity.tag)
        statement.bindText(6, entity.deeplink)
        // description and preview_url are the only nullable fields, so only they may be bound as
        // NULL.
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpDescription)
        }
        val _tmpPreviewUrl: String? = entity.previewUrl
        if (_tmpPreviewUrl == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPreviewUrl)
        }
        statement.bindText(9, entity.createdAt)
      }
    }
  }

  override fun insertPridaTro(pridaTro: List<MockedPridaTroEntity>) {
    // The flags mean not read-only and inside a transaction. A conflicting row makes the adapter
    // throw to the caller.
    performBlocking(__db, false, true) { __insertAdapterOfMockedPridaTroEntity.insert(it, pridaTro) }
  }

  override suspend fun clearPridaTro() {
    performSuspending(__db, false, true) { connection ->
      val _stmt: SQLiteStatement = connection.prepare("DELETE FROM debug_panel_web_tags")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This call is read-only with no transaction. ReadAllPridaTroFunction runs the query, and its
   * untyped result is cast back to the list.
   */
  override suspend fun getPridaTro(): List<MockedPridaTroEntity> = performSuspending(__db, true, false, ReadAllPridaTroFunction()) as List<MockedPridaTroEntity>

  override suspend fun setNewPridaTro(pridaTro: ArrayList<MockedPridaTroEntity>) {
    // super.setNewPridaTro runs the interface's default body, so its clear and its insert share
    // this one transaction.
    performInTransactionSuspending(__db) {
      super.setNewPridaTro(pridaTro)
    }
  }
}
