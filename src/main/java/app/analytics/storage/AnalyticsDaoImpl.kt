/*
 * Implements AnalyticsDao over Room's connection API, storing each CollectedAnalyticsData as one
 * analytics_type text column holding the enum name. Each method wraps its SQL in a lambda over a
 * SQLiteConnection and passes it to performBlocking or performSuspending, which choose read-only
 * and transaction mode. Statements are closed in finally blocks. AnalyticsEntityInserter.bind
 * writes the text and toAnalyticsType reads it back, so the two mappings must stay in step.
 */
package app.analytics.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.analytics.entities.CollectedAnalyticsData
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import kotlin.reflect.KClass

internal class AnalyticsDaoImpl(private val __db: RoomDatabase) : AnalyticsDao {
    /**
     * A single adapter is reused by every insertAll call to prepare the insert and bind each
     * entity.
     */
    private val __insertAdapterOfCollectedAnalyticsData = AnalyticsEntityInserter()

    override fun deleteAll() {
        val _method: (SQLiteConnection) -> Unit = { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM CollectedAnalyticsData")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
        // Writable and inside a transaction, and it blocks the caller until the delete completes.
        performBlocking(__db, false, true, _method)
    }

    override suspend fun insertAll(items: List<CollectedAnalyticsData>) {
        val _action: (SQLiteConnection) -> Unit = { _connection ->
            __insertAdapterOfCollectedAnalyticsData.insert(_connection, items)
        }
        // The whole list goes in one transaction, so a failure part way through rolls back the
        // earlier rows.
        performSuspending(__db, false, true, _action)
    }

    override suspend fun selectAll(): List<CollectedAnalyticsData> {
        val _sql: String =
            "SELECT `CollectedAnalyticsData`.`analytics_type` AS `analytics_type` FROM CollectedAnalyticsData"
        val _action: (SQLiteConnection) -> List<CollectedAnalyticsData> = { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The index is fixed at 0 because the query selects only analytics_type.
                val _columnIndexOfAnalyticsType: Int = 0
                val _result: MutableList<CollectedAnalyticsData> = mutableListOf()
                while (_stmt.step()) {
                    val _item: CollectedAnalyticsData
                    val _tmpAnalyticsType: AnalyticsType
                    val _tmp: String
                    _tmp = _stmt.getText(_columnIndexOfAnalyticsType)
                    // Stored text outside the five known names throws here, which aborts the whole
                    // read.
                    _tmpAnalyticsType = _tmp.toAnalyticsType()
                    _item = CollectedAnalyticsData(
                        type = _tmpAnalyticsType,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Read-only and without a transaction, since it runs a single SELECT.
        return performSuspending(__db, true, false, _action)
    }

    /**
     * Matching is exact and case-sensitive, so "firebase" throws.
     */
    private fun String.toAnalyticsType(): AnalyticsType = when (this) {
        "AMPLITUDE" -> AnalyticsType.AMPLITUDE
        "FIREBASE" -> AnalyticsType.FIREBASE
        "APPSFLYER" -> AnalyticsType.APPSFLYER
        "ONESIGNAL" -> AnalyticsType.ONESIGNAL
        "INTERCOM" -> AnalyticsType.INTERCOM
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $this")
    }

    private class AnalyticsEntityInserter :
        EntityInsertAdapter<CollectedAnalyticsData>() {
        public override fun createQuery(): String =
            "INSERT OR IGNORE INTO `CollectedAnalyticsData` (`analytics_type`) VALUES (?)"

        public override fun bind(statement: SQLiteStatement, entity: CollectedAnalyticsData) {
            // The when has no else branch, so every AnalyticsType constant needs its own text
            // value here.
            val _tmp: String = when (entity.type) {
                AnalyticsType.AMPLITUDE -> "AMPLITUDE"
                AnalyticsType.FIREBASE -> "FIREBASE"
                AnalyticsType.APPSFLYER -> "APPSFLYER"
                AnalyticsType.ONESIGNAL -> "ONESIGNAL"
                AnalyticsType.INTERCOM -> "INTERCOM"
            }
            // Index 1 is the single placeholder in createQuery.
            statement.bindText(1, _tmp)
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
