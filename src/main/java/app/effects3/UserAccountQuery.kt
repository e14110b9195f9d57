/*
 * Chooses a job by kind: kind 0 reports whether hardware is connected in GlobalState, kind 1 maps
 * a steps data point's source to its priority, and any other kind reads one row of UserAccounts
 * into a UserAccountEntity, or returns null. The row path prepares a statement on the given
 * SQLiteConnection, steps it at most once, converts each column in turn, and closes the statement
 * on every path.
 */
package app.effects3

import app.chat.factory.GlobalState
import app.converters.parseOffsetDateTime
import app.database.entities2.UserAccountEntity
import app.health.model.HealthSourcePriorities
import health.steps.StepsDataPoint
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.user.database.entities.AccountType
import java.time.OffsetDateTime

@JvmInline
value class UserAccountQuery(private val kind: Int) : (Any) -> Any? {

    override operator fun invoke(p1: Any) =
        when (kind) {
            0 -> {
                val state = p1 as GlobalState
                state.hardwareState.isHardwareConnected()
            }

            1 -> {
                val step = p1 as StepsDataPoint
                HealthSourcePriorities.toPriority(step.source)
            }

            else -> {
                val db = p1 as SQLiteConnection
                // Ascending ORDER BY updated_at with LIMIT 1 returns only the row with the
                // smallest stored updated_at value.
                val sql = "SELECT `UserAccounts`.`id` AS `id`, `UserAccounts`.`type` AS `type`, `UserAccounts`.`email` AS `email`, `UserAccounts`.`is_confirmed` AS `is_confirmed`, `UserAccounts`.`updated_at` AS `updated_at` FROM UserAccounts ORDER BY updated_at LIMIT 1"
                val _stmt = db.prepare(sql)
                try {
                    // These indices are fixed because the select list names the columns in exactly
                    // this order; reordering the SQL requires matching changes here.
                    val _columnIndexOfId = 0
                    val _columnIndexOfType = 1
                    val _columnIndexOfEmail = 2
                    val _columnIndexOfIsConfirmed = 3
                    val _columnIndexOfUpdatedAt = 4
                    // Stays null when the table is empty, so the caller gets null rather than an
                    // exception.
                    var _result: UserAccountEntity? = null
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // Narrowing the Long to Int keeps only the low 32 bits of a larger stored
                        // id.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpType: AccountType
                        val _tmp: String
                        _tmp = _stmt.getText(_columnIndexOfType)
                        // Only the exact keys "email" and "business" map to a type; any other
                        // text, such as "EMAIL", throws IllegalArgumentException.
                        _tmpType =
                            when (_tmp) {
                                "email" -> AccountType.EMAIL
                                "business" -> AccountType.BUSINESS
                                else -> throw IllegalArgumentException("Not a valid account type key: $_tmp")
                            }
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        val _tmpIsConfirmed: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfIsConfirmed)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsConfirmed).toInt()
                        }
                        // The flag is stored as an integer: NULL stays null, 0 gives false, and
                        // any other value, such as 1 or 2, gives true.
                        _tmpIsConfirmed = _tmp_1?.let { it != 0 }
                        val _tmpUpdatedAt: OffsetDateTime
                        val _tmp_2: String?
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfUpdatedAt)
                        }
                        // If the conversion yields null, including for a NULL column, checkNotNull
                        // throws IllegalStateException with this message and no entity is
                        // returned.
                        _tmpUpdatedAt = checkNotNull(_tmp_2.parseOffsetDateTime()) {
                            "Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."
                        }
                        _result = UserAccountEntity(
                            id = _tmpId,
                            type = _tmpType,
                            email = _tmpEmail,
                            isConfirmed = _tmpIsConfirmed,
                            updatedAt = _tmpUpdatedAt,
                        )
                    }
                    _result
                } finally {
                    // Runs on every path, including the exceptions thrown above, so the prepared
                    // statement is always released.
                    _stmt.close()
                }
            }
        }
}
