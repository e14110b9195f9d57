package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.FenmeToHistoryEntity
import cleanup.ClearTableAction
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import queries.DateRangeQueryAction
import java.time.OffsetDateTime

/**
 * Room DAO for `FenmeToHistory`. Reads run read-only without a transaction, and writes run
 * inside one.
 */
public class FenmeToDaoImpl(
    public val `__db`: RoomDatabase,
) : FenmeToDao {
    /**
     * Inserts each row, and on a unique-key conflict updates the existing row instead.
     */
    public val `__upsertionAdapterOfFenmeToHistoryEntity`: EntityUpsertAdapter<FenmeToHistoryEntity>

    init {
        this.`__upsertionAdapterOfFenmeToHistoryEntity` =
            EntityUpsertAdapter<FenmeToHistoryEntity>(object : EntityInsertAdapter<FenmeToHistoryEntity>() {
                protected override fun createQuery(): String =
                    "INSERT INTO `FenmeToHistory` (`record_id`,`session_id`,`water_percentage`,`logged_at`,`water_level`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

                protected override fun bind(statement: SQLiteStatement, `entity`: FenmeToHistoryEntity) {
                    statement.bindText(1, `entity`.recordId)
                    if (`entity`.sessionId == null) statement.bindNull(2) else statement.bindText(2, `entity`.sessionId)
                    statement.bindDouble(3, `entity`.fenmeTo)
                    val _tmp: String? = formatOffsetDateTime(`entity`.loggedAt)
                    // A null formatted time is stored as NULL.
                    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
                    val _tmpWaterLevel: Int? = `entity`.waterLevel
                    if (_tmpWaterLevel == null) statement.bindNull(5) else statement.bindLong(5, _tmpWaterLevel.toLong())
                    // The boolean is stored as 1 or 0.
                    val _tmp_1: Int = if (`entity`.isSynced) 1 else 0
                    statement.bindLong(6, _tmp_1.toLong())
                    // The source is stored as its name text and read back through
                    // `sourceFromString`.
                    statement.bindText(7, Companion.sourceToString(`entity`.source))
                    if (`entity`.healthConnectId == null) statement.bindNull(8) else statement.bindText(8, `entity`.healthConnectId)
                }
            }, object : EntityDeleteOrUpdateAdapter<FenmeToHistoryEntity>() {
                protected override fun createQuery(): String =
                    "UPDATE `FenmeToHistory` SET `record_id` = ?,`session_id` = ?,`water_percentage` = ?,`logged_at` = ?,`water_level` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

                protected override fun bind(statement: SQLiteStatement, `entity`: FenmeToHistoryEntity) {
                    statement.bindText(1, `entity`.recordId)
                    if (`entity`.sessionId == null) statement.bindNull(2) else statement.bindText(2, `entity`.sessionId)
                    statement.bindDouble(3, `entity`.fenmeTo)
                    val _tmp: String? = formatOffsetDateTime(`entity`.loggedAt)
                    if (_tmp == null) statement.bindNull(4) else statement.bindText(4, _tmp)
                    val _tmpWaterLevel: Int? = `entity`.waterLevel
                    if (_tmpWaterLevel == null) statement.bindNull(5) else statement.bindLong(5, _tmpWaterLevel.toLong())
                    val _tmp_1: Int = if (`entity`.isSynced) 1 else 0
                    statement.bindLong(6, _tmp_1.toLong())
                    statement.bindText(7, Companion.sourceToString(`entity`.source))
                    if (`entity`.healthConnectId == null) statement.bindNull(8) else statement.bindText(8, `entity`.healthConnectId)
                    // The same `recordId` fills both SET and WHERE, so an update never moves a row
                    // to another key.
                    statement.bindText(9, `entity`.recordId)
                }
            })
    }

    public override suspend fun queryInRange(
        startTime: OffsetDateTime,
        endTime: OffsetDateTime,
    ): List<FenmeToHistoryEntity> {
        val _action = DateRangeQueryAction(startTime, endTime, this)
        // Arguments are read-only true and transaction false.
        return performSuspending(`__db`, true, false, _action)
    }

    public override suspend fun deleteAll() {
        val _action = ClearTableAction(1)
        // Read-only false and transaction true, so the clear commits or rolls back as a whole.
        performSuspending(`__db`, false, true, _action)
    }

    public override suspend fun upsertAll(items: ArrayList<FenmeToHistoryEntity>) {
        val _action = InsertListAction(this, items)
        performSuspending(`__db`, false, true, _action)
    }

    public override suspend fun deleteBySource(source: HealthDataPointSource) {
        val _action = FenmeToSourceDelete(this, source)
        performSuspending(`__db`, false, true, _action)
    }

    public override suspend fun deleteInRange(firstLoggedAt: OffsetDateTime, lastLoggedAt: OffsetDateTime) {
        val _action = RangeDeleteActionFunction(0, firstLoggedAt, lastLoggedAt)
        performSuspending(`__db`, false, true, _action)
    }

    public companion object {
        @JvmStatic
        public fun sourceToString(`value`: HealthDataPointSource): String =
            when (`value`) {
                HealthDataPointSource.HC_EXTERNAL -> "HC_EXTERNAL"
                HealthDataPointSource.MOBILE_DEVICE -> "MOBILE_DEVICE"
                HealthDataPointSource.BLE_DEVICE -> "BLE_DEVICE"
                HealthDataPointSource.MANUAL -> "MANUAL"
            }

        @JvmStatic
        public fun sourceFromString(`value`: String): HealthDataPointSource =
            when (`value`) {
                "MANUAL" -> HealthDataPointSource.MANUAL
                "HC_EXTERNAL" -> HealthDataPointSource.HC_EXTERNAL
                "BLE_DEVICE" -> HealthDataPointSource.BLE_DEVICE
                "MOBILE_DEVICE" -> HealthDataPointSource.MOBILE_DEVICE
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
            }
    }
}
