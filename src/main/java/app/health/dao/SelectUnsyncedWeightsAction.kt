/*
 * Runs one of two actions on a connection, chosen by the constructor used. Built with a
 * WeightHistoryDaoImpl, it reads the WeightHistoryEntries rows with synced = 0 into
 * WeightHistoryEntry objects, decoding the enum columns with WeightHistoryDaoImpl's companion
 * functions. Built with no argument, it deletes every BusinessUserProperties row and returns Unit.
 * The return type is Any? because it serves both cases.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.converters.parseOffsetDateTime
import app.health.entities.WeightHistoryEntry
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import java.time.OffsetDateTime

/**
 * With [_id] 0 selects the weight history entries that are not synced yet; otherwise clears
 * BusinessUserProperties.
 */
internal class SelectUnsyncedWeightsAction : Function1<SQLiteConnection, Any?> {
    /**
     * Selects the branch in invoke: 0 runs the unsynced-weight query, any other value runs the
     * delete.
     */
    val _id: Int

    /**
     * The no-argument form sets 1, so invoke runs the BusinessUserProperties delete.
     */
    public constructor() {
        _id = 1
    }

    /**
     * The dao argument is not stored; passing it only selects the query branch by setting 0.
     */
    public constructor(dao: WeightHistoryDaoImpl) {
        _id = 0
    }

    public override operator fun invoke(__connection: SQLiteConnection): Any? {
        when (_id) {
            0 -> {
                // synced = 0 keeps only rows whose synced flag is stored as zero; columns are
                // aliased so their positions match the getters.
                val _sql: String =
                    "SELECT `WeightHistoryEntries`.`record_id` AS `record_id`, `WeightHistoryEntries`.`session_id` AS `session_id`, `WeightHistoryEntries`.`weight_kg` AS `weight_kg`, `WeightHistoryEntries`.`logged_at` AS `logged_at`, `WeightHistoryEntries`.`synced` AS `synced`, `WeightHistoryEntries`.`source` AS `source`, `WeightHistoryEntries`.`health_connect_id` AS `health_connect_id`, `WeightHistoryEntries`.`weigh_in_status` AS `weigh_in_status` FROM WeightHistoryEntries WHERE synced = 0"
                val _stmt: SQLiteStatement = __connection.prepare(_sql)
                try {
                    val _result: MutableList<WeightHistoryEntry> = mutableListOf<WeightHistoryEntry>()
                    while (_stmt.step()) {
                        val _item: WeightHistoryEntry
                        val _tmpRecordId: String
                        // Columns are read by position, 0 to 7, in the order of the select list.
                        _tmpRecordId = _stmt.getText(0)
                        val _tmpSessionId: String?
                        if (_stmt.isNull(1)) {
                            _tmpSessionId = null
                        } else {
                            _tmpSessionId = _stmt.getText(1)
                        }
                        val _tmpWeightKg: Float
                        // The weight is stored as a double and narrowed to Float.
                        _tmpWeightKg = _stmt.getDouble(2).toFloat()
                        val _tmp: String?
                        if (_stmt.isNull(3)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(3)
                        }
                        val _tmpLoggedAt: OffsetDateTime?
                        _tmpLoggedAt = parseOffsetDateTime(_tmp)
                        // A NULL or unparseable logged_at throws and ends the read, since
                        // WeightHistoryEntry needs a timestamp.
                        if (_tmpLoggedAt == null) {
                            error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        }
                        val _tmpSynced: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(4).toInt()
                        // Any nonzero value maps to true; with the WHERE clause, every row read
                        // here has false.
                        _tmpSynced = _tmp_1 != 0
                        val _tmpSource: HealthDataPointSource
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(5)
                        // The source and status texts are decoded by WeightHistoryDaoImpl's
                        // companion functions.
                        _tmpSource = WeightHistoryDaoImpl.__HealthDataPointSource_stringToEnum(_tmp_2)
                        val _tmpHealthConnectId: String?
                        if (_stmt.isNull(6)) {
                            _tmpHealthConnectId = null
                        } else {
                            _tmpHealthConnectId = _stmt.getText(6)
                        }
                        val _tmpSolriLorStatus: SolriLorStatus
                        val _tmp_3: String
                        _tmp_3 = _stmt.getText(7)
                        _tmpSolriLorStatus = WeightHistoryDaoImpl.__SolriLorStatus_stringToEnum(_tmp_3)
                        _item =
                            WeightHistoryEntry(
                                recordId = _tmpRecordId,
                                sessionId = _tmpSessionId,
                                weightKg = _tmpWeightKg,
                                loggedAt = _tmpLoggedAt,
                                synced = _tmpSynced,
                                source = _tmpSource,
                                healthConnectId = _tmpHealthConnectId,
                                solriLorStatus = _tmpSolriLorStatus,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
        // Reached only when _id is not 0, because the 0 branch always returns or throws inside its
        // try.
        val _query: String = "DELETE FROM BusinessUserProperties"
        val _stmt_1: SQLiteStatement = __connection.prepare(_query)
        try {
            _stmt_1.step()
        } finally {
            _stmt_1.close()
        }
        return Unit
    }
}
