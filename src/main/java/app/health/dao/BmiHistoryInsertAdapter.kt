/*
 * Binds one BmiHistoryEntity to the eight placeholders of an insert into BmiHistory so Room can
 * write the row. The index in each bind call must stay in the same order as the column list in
 * createQuery. Nullable fields bind SQL NULL when absent, the synced flag is stored as 1 or 0, and
 * the source enum is stored as the text returned by HealthRecordDaoImpl.sourceToString.
 */
package app.health.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.health.entities.BmiHistoryEntity

internal class BmiHistoryInsertAdapter :
    EntityInsertAdapter<BmiHistoryEntity>() {
    public override fun createQuery(): String = "INSERT INTO `BmiHistory` (`record_id`,`session_id`,`bmi`,`logged_at`,`bmi_level`,`synced`,`source`,`health_connect_id`) VALUES (?,?,?,?,?,?,?,?)"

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
    }
}
