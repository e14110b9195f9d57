/*
 * Chooses one of three jobs by kind. Kind 0 tests whether a QR code flow was requested from a view
 * target while an anonymous account is loaded. Kind 1 reads the five newest USUAL weight entries
 * over a SQLiteConnection. Any other kind deletes every row from the User table. Both database
 * paths prepare one statement, run it, and close it in finally, even when a conversion throws.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.converters.parseOffsetDateTime
import app.dbutil.getColumnIndex
import app.deeplink3.HighlightTarget
import app.health.dao.WeightHistoryDaoImpl
import app.health.entities.WeightHistoryEntry
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.weight.SolriLorStatus
import java.time.OffsetDateTime
import profilesync.LoadState
import user.UserAccount

@JvmInline
value class WeightDataAccess(private val kind: Int) : (Any) -> Any {

    // Used by the weight history DAO for the recent-entries query.
    constructor(dao: WeightHistoryDaoImpl) : this(1)

    /**
     * The secondary constructor always selects kind 1, so instances built from a DAO run the
     * weight query.
     */
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                val state = p1 as GlobalState
                val hw = state.hardwareState
                val user = state.userState
                // The && chain short-circuits, so the explicit cast to LoadState.Loaded runs only
                // after the is check on the same property has passed.
                hw.qrConfigState.isQrCodeFlowRequested &&
                        hw.qrConfigState.source is HighlightTarget.ViewTarget &&
                        user.loadState is LoadState.Loaded &&
                        (user.loadState as LoadState.Loaded).user.account is UserAccount.AnonymousAccount
            }

            1 -> {
                val db = p1 as SQLiteConnection
                // Entries with any other weigh_in_status are left out, and the newest logged_at
                // comes first.
                val sql = """SELECT * FROM WeightHistoryEntries WHERE weigh_in_status = 'USUAL' ORDER BY logged_at DESC LIMIT ?"""
                val _stmt = db.prepare(sql)
                val _result: MutableList<WeightHistoryEntry?> = mutableListOf()
                try {
                    val _argIndex = 1
                    // Binds the LIMIT placeholder to 5, so ten matching rows, for example, yield
                    // only the five latest.
                    _stmt.bindLong(_argIndex, 5.toLong())
                    // Columns are looked up by name because SELECT * does not fix their positions
                    // in this code.
                    val _columnIndexOfRecordId = getColumnIndex(_stmt, "record_id")
                    val _columnIndexOfSessionId = getColumnIndex(_stmt, "session_id")
                    val _columnIndexOfWeightKg = getColumnIndex(_stmt, "weight_kg")
                    val _columnIndexOfLoggedAt = getColumnIndex(_stmt, "logged_at")
                    val _columnIndexOfSynced = getColumnIndex(_stmt, "synced")
                    val _columnIndexOfSource = getColumnIndex(_stmt, "source")
                    val _columnIndexOfHealthConnectId = getColumnIndex(_stmt, "health_connect_id")
                    val _columnIndexOfSolriLorStatus = getColumnIndex(_stmt, "weigh_in_status")
                    while (_stmt.step()) {
                        val _item: WeightHistoryEntry
                        val _tmpRecordId: String
                        // record_id is read without a NULL check, so the column is expected to
                        // always hold text.
                        _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
                        val _tmpSessionId: String?
                        if (_stmt.isNull(_columnIndexOfSessionId)) {
                            _tmpSessionId = null
                        } else {
                            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
                        }
                        val _tmpWeightKg: Float
                        // The stored double is narrowed to Float, so any precision beyond what a
                        // float holds is lost.
                        _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg).toFloat()
                        val _tmpLoggedAt: OffsetDateTime
                        val _tmp: String?
                        if (_stmt.isNull(_columnIndexOfLoggedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfLoggedAt)
                        }
                        // A NULL logged_at, or one that converts to null, makes checkNotNull throw
                        // IllegalStateException, and the whole read fails.
                        _tmpLoggedAt = checkNotNull(_tmp.parseOffsetDateTime()) {
                            "Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."
                        }
                        val _tmpSynced: Boolean
                        // Any nonzero integer counts as synced, and 0 as not synced.
                        _tmpSynced = _stmt.getLong(_columnIndexOfSynced).toInt() != 0
                        val _tmpSource: HealthDataPointSource
                        val _tmp_1: String
                        _tmp_1 = _stmt.getText(_columnIndexOfSource)
                        // The source and status text go through WeightHistoryDaoImpl's converters
                        // rather than being parsed here.
                        _tmpSource = WeightHistoryDaoImpl.sourceFromString(_tmp_1)
                        val _tmpHealthConnectId: String?
                        if (_stmt.isNull(_columnIndexOfHealthConnectId)) {
                            _tmpHealthConnectId = null
                        } else {
                            _tmpHealthConnectId = _stmt.getText(_columnIndexOfHealthConnectId)
                        }
                        val _tmpSolriLorStatus: SolriLorStatus
                        val _tmp_2: String
                        _tmp_2 = _stmt.getText(_columnIndexOfSolriLorStatus)
                        _tmpSolriLorStatus = WeightHistoryDaoImpl.solriLorStatusFromString(_tmp_2)
                        _item = WeightHistoryEntry(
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
                } finally {
                    _stmt.close()
                }
                // The list is empty when no row matches; otherwise the entries keep the query's
                // newest-first order.
                _result
            }

            else -> {
                val db = p1 as SQLiteConnection
                // Without a WHERE clause, every row in User is removed.
                val sql = """DELETE FROM User"""
                val _stmt = db.prepare(sql)
                try {
                    // A single step runs the DELETE, which returns no rows.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Returns Unit so that this branch still satisfies the Any return type.
                Unit
            }
        }
}
