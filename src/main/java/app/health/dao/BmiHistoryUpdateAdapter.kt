/*
 * Binds a BmiHistoryEntity to an update of the BmiHistory row that has the same record_id. It is
 * the update half of the upsert adapter built in HealthRecordDaoImpl. Placeholders one to eight
 * use the same column order and conversions as the insert adapter, and a ninth one feeds the WHERE
 * clause.
 */
package app.health.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.BmiHistoryEntity

internal class BmiHistoryUpdateAdapter :
    EntityDeleteOrUpdateAdapter<BmiHistoryEntity>() {
    public override fun createQuery(): String = "UPDATE `BmiHistory` SET `record_id` = ?,`session_id` = ?,`bmi` = ?,`logged_at` = ?,`bmi_level` = ?,`synced` = ?,`source` = ?,`health_connect_id` = ? WHERE `record_id` = ?"

    public override fun bind(statement: SQLiteStatement, entity: BmiHistoryEntity) {
        statement.bindText(1, entity.recordId)
        if (entity.sessionId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.sessionId)
        }
        statement.bindDouble(3, entity.bmi.toDouble())
        val _tmp: String? = formatOffsetDateTime(entity.loggedAt)
        if (_tmp == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmp)
        }
        if (entity.bmiLevel == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, entity.bmiLevel.toLong())
        }
        val _tmp_1: Int = if (entity.isSynced) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        statement.bindText(7, HealthRecordDaoImpl.sourceToString(entity.source))
        if (entity.healthConnectId == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.healthConnectId)
        }
        // The ninth placeholder is the key. recordId is bound here and also as the new value at
        // index 1, so record_id is rewritten to itself and a row with a different id is never
        // touched.
        statement.bindText(9, entity.recordId)
    }
}
