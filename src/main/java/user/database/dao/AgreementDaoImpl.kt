/*
 * Reads and clears the single-row Agreement table through Room's suspending connection API; each
 * query prepares one SQLite statement, steps it, and closes it in finally.
 */
package user.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.database.entities2.AgreementEntity
import kotlin.reflect.KClass

public class AgreementDaoImpl(
    internal val __db: RoomDatabase,
) : AgreementDao() {

    /**
     * Read-only and outside a transaction; LIMIT 1 maps at most one row, and an empty table gives
     * null.
     */
    public override suspend fun getAgreement(): AgreementEntity? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT id, time, sent FROM Agreement LIMIT 1")
        try {
            if (_stmt.step()) {
                // The sent column is stored as an integer: any nonzero value reads as true.
                AgreementEntity(
                    id = _stmt.getLong(0),
                    time = _stmt.getLong(1),
                    sent = _stmt.getLong(2) != 0L
                )
            } else {
                null
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs as a write inside a transaction.
     */
    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Agreement")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
