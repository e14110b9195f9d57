package healthmetrics.repository

import app.database.entities2.AgreementEntity
import androidx.sqlite.SQLiteConnection
import health.steps.StepsDataPoint

// One lambda body per kind: a zero-count check, clearing the HRV table, or loading the latest agreement.
class HealthDatabaseAction(val kind: Int) : Function1<Any?, Any?> {
    /**
     * kind picks the branch: 0 checks a step count, 1 clears hrv, and any other value runs the
     * agreement query. p must be the type that branch casts to, or the cast throws.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> { // true when the count is zero
                val dataPoint = p as StepsDataPoint
                return dataPoint.stepsCount == 0
            }

            1 -> { // deletes every HRV row
                val conn = p as SQLiteConnection
                val stmt = conn.prepare("DELETE FROM hrv")
                try {
                    stmt.step()
                    return Unit
                } finally {
                    // Runs in finally so the statement is released even when step() throws.
                    stmt.close()
                }
            }

            else -> { // newest agreement, or null when there is none
                val conn = p as SQLiteConnection
                val stmt = conn.prepare("SELECT `Agreement`.`id` AS `id`, `Agreement`.`time` AS `time`, `Agreement`.`sent` AS `sent` FROM Agreement ORDER BY time DESC LIMIT 1")
                return try {
                    if (stmt.step()) {
                        val id = stmt.getLong(0)
                        val time = stmt.getLong(1)
                        // sent is stored as an integer: any nonzero value reads as true, and 0
                        // reads as false.
                        val sent = stmt.getLong(2).toInt() != 0
                        AgreementEntity(sent = sent, id = id, time = time)
                    } else null
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
