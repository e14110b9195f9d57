/*
 * Implements RemoteConfigDataSource over a Room table, SentRemoteConfig, that stores text key and
 * value columns. Each write runs through performSuspending as a non-read-only transaction, and the
 * read runs read-only without a transaction. Every prepared statement is closed in finally, so it
 * is released even when stepping throws.
 */
package com.jalvivo.obvibex.configs.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.remoteconfig.db.RemoteConfigDataSource
import app.remoteconfig.db.RemoteConfigEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ClassName")
internal class RemoteConfigDaoImpl(
  private val __db: RoomDatabase,
) : RemoteConfigDataSource {
  private val __insertionAdapterOfRemoteConfigEntity: EntityInsertAdapter<RemoteConfigEntity> =
      SentRemoteConfigInsertionAdapter()

  public override suspend fun saveRemoteConfigs(configs: List<RemoteConfigEntity>) {
    // Runs inside a transaction, so a failing insert leaves none of the list written; an empty
    // list inserts nothing.
    performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfRemoteConfigEntity.insert(_connection, configs)
    }
  }

  /**
   * Deletes every row in SentRemoteConfig.
   */
  public override suspend fun clearRemoteConfigs(): Unit {
    performSuspending(__db, false, true) { _connection ->
      val _stmtDeleteAll: SQLiteStatement = _connection.prepare("DELETE FROM SentRemoteConfig")
      try {
        // A DELETE returns no rows, so the result of step is not used.
        _stmtDeleteAll.step()
      } finally {
        _stmtDeleteAll.close()
      }
    }
  }

  /**
   * A read-only query that returns every stored key and value pair.
   */
  public override suspend fun getRemoteConfigs(): List<RemoteConfigEntity> {
    // Read-only and outside a transaction; an empty table yields an empty list.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT `key`, `value` FROM SentRemoteConfig")
      try {
        val _result = mutableListOf<RemoteConfigEntity>()
        // Each successful step moves to the next row, and the loop ends once no rows remain.
        while (_stmt.step()) {
          // Columns are read by position, 0 for key and 1 for value, matching the SELECT order.
          _result.add(RemoteConfigEntity(_stmt.getText(0), _stmt.getText(1)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private class SentRemoteConfigInsertionAdapter : EntityInsertAdapter<RemoteConfigEntity>() {
    /**
     * OR REPLACE makes a row that conflicts on a unique constraint overwrite the existing one
     * instead of failing.
     */
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SentRemoteConfig` (`key`,`value`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: RemoteConfigEntity) {
      // Bind indexes are 1-based and follow the column order in createQuery.
      statement.bindText(1, entity.key)
      statement.bindText(2, entity.value)
    }
  }

  /**
   * Supplies the empty class list that RemoteConfigsDatabase_Impl registers for
   * RemoteConfigDataSource.
   */
  internal object AutoMigrationSpecsHolder {
    fun emptyList(): List<KClass<*>> = kotlin.collections.emptyList()
  }
}
