/*
 * Implements BpmDao by running SQL through Room's performSuspending, whose two flags say whether a
 * call is read-only and whether it runs inside a transaction. Writes pass false, true and the
 * range read passes true, false. Inserts go through the shared __insertionAdapter, which
 * InsertBpmListLambda also reaches. Delete-by-range binds its statement inline, while clear and
 * read delegate to ClearBpmLambda and LoadBpmInRangeLambda. Dates are bound as the text
 * formatOffsetDateTime produces, so range comparisons follow that string order.
 */
package app.health

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.wearable.health.BpmEntity
import java.time.OffsetDateTime

@Suppress("LocalVariableName")
public class BpmDao_Impl(
    __db: RoomDatabase,
) : BpmDao() {
    val __db: RoomDatabase

    val __insertionAdapter: EntityInsertAdapter<BpmEntity>

    init {
        this.__db = __db
        // The adapter must exist before any insert. Its OR IGNORE clause makes a row that breaks a
        // uniqueness constraint be skipped instead of failing the batch.
        this.__insertionAdapter = object : EntityInsertAdapter<BpmEntity>() {
            protected override fun createQuery(): String {
                val _stmt: String = "INSERT OR IGNORE INTO `bpm` (`date`,`value`,`userid`) VALUES (?,?,?)"
                return _stmt
            }

            // Bind positions 1 to 3 follow the column order date, value, userid in the query
            // above.
            protected override fun bind(statement: SQLiteStatement, entity: BpmEntity) {
                val _tmp: String? = formatOffsetDateTime(entity.date)
                // A date that formats to null is stored as NULL, which later range queries never
                // match.
                if (_tmp == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, _tmp)
                }
                statement.bindLong(2, entity.value.toLong())
                statement.bindText(3, entity.userId)
            }
        }
    }

    public override suspend fun insertAll(bpms: ArrayList<BpmEntity>): Unit =
        performSuspending(__db, false, true, InsertBpmListLambda(this, bpms))

    public override suspend fun deleteBetween(
        startInclusive: OffsetDateTime,
        endExclusive: OffsetDateTime,
    ): Unit = performSuspending(__db, false, true) {
                _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM bpm WHERE date >= ? AND date < ?")
        try {
            var _argIndex: Int = 1
            val _tmp: String? = formatOffsetDateTime(startInclusive)
            // A null bound limit makes the comparison NULL, so no row is deleted. Example:
            // deleting 10:00 to 11:00 keeps a reading stamped exactly 11:00.
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp)
            }
            _argIndex = 2
            val _tmp_1: String? = formatOffsetDateTime(endExclusive)
            if (_tmp_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmp_1)
            }
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun clearAll(): Unit =
        performSuspending(__db, false, true, ClearBpmLambda())

    public override suspend fun getBetween(
        startInclusive: OffsetDateTime,
        endExclusive: OffsetDateTime,
    ): List<BpmEntity> =
        performSuspending(__db, true, false, LoadBpmInRangeLambda(startInclusive, endExclusive))

    /**
     * Holds an always-empty list of KClass values, exposed to Java as a static getter.
     */
    object BpmEmptyListProvider {
        @JvmStatic
        val emptyList: List<kotlin.reflect.KClass<out Any>> = emptyList()
    }
}
