/*
 * A callable that takes a connection and inserts the given user through the user insert adapter of
 * UserDaoImpl.
 */
package user.database.dao

import androidx.sqlite.SQLiteConnection
import app.database.entities2.UserEntity

internal class PutUserAction(
  private val dao: UserDaoImpl,
  private val user: UserEntity
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    dao.__insertAdapterOfUserEntity.insert(_connection, user)
  }
}
