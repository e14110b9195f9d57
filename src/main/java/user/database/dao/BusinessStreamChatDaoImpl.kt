/*
 * Builds Room insert adapters that write BusinessStreamChat and BusinessStreamChatInfo rows with
 * INSERT OR REPLACE, so a row that clashes with an existing key overwrites it instead of failing.
 * The constructor stores the database and creates both adapters once. Each adapter supplies its
 * SQL and binds one entity's fields to the placeholders in column order.
 */
package user.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import entities.BusinessStreamChatEntity
import entities.BusinessStreamChatInfoEntity
import kotlin.reflect.KClass
import mapper.BusinessStreamChatTypeMapper

@Suppress("UNCHECKED_CAST")
internal class BusinessStreamChatDaoImpl(
  __db: RoomDatabase
) : AbstractDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfBusinessStreamChatEntity: EntityInsertAdapter<BusinessStreamChatEntity>

  private val __insertAdapterOfBusinessStreamChatInfoEntity:
      EntityInsertAdapter<BusinessStreamChatInfoEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfBusinessStreamChatEntity = object :
        EntityInsertAdapter<BusinessStreamChatEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BusinessStreamChat` (`chat_id`,`type`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BusinessStreamChatEntity) {
        // Placeholder indices start at 1 and follow the column list in the query above.
        statement.bindText(1, entity.getChatId())
        // The type is stored as the text key from BusinessStreamChatTypeMapper.toKey, not as the
        // type object itself.
        statement.bindText(2, BusinessStreamChatTypeMapper.toKey(entity.getType()))
      }
    }
    this.__insertAdapterOfBusinessStreamChatInfoEntity = object :
        EntityInsertAdapter<BusinessStreamChatInfoEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BusinessStreamChatInfo` (`stream_user_id`,`user_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BusinessStreamChatInfoEntity) {
        statement.bindText(1, entity.getStreamUserId())
        // user_id is nullable, so a missing value binds SQL NULL instead of text.
        if (entity.getUserId() == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.getUserId())
        }
      }
    }
  }

  companion object {
    /**
     * No type converters are needed because the chat type is mapped by hand through
     * BusinessStreamChatTypeMapper.
     */
    fun getRequiredConverters(): List<KClass<*>> = emptyList()

  }
}
