/*
 * Lambda class whose kind picks one of two jobs, with the three captured values read differently
 * for each kind. Kind 0 handles a tapped link by launching the matching coroutine. Any other kind
 * writes a session id into matching rows of VelreRixWorkoutsProgress through a prepared SQLite
 * statement.
 */
package app.referral.ui

import app.sqlite.SQLiteConnection
import com.jalvivo.obvibex.moretab.screens.referral.ReferralProgramViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReferralActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutineScope = first as CoroutineScope
                val _currencyDirectionHolder = second as ReferralProgramViewState.Metadata.CurrencyDirectionHolder
                val terms = third as ReferralProgramViewState.Terms
                val link = p1 as String
                // Only these two link values start any work; any other string falls through and
                // the call still returns Unit. The launched handlers run on their own, so invoke
                // returns before they finish.
                when (link) {
                    "AMAZON" -> coroutineScope.launch { openAmazonLegal(_currencyDirectionHolder) }
                    "TERMS" -> coroutineScope.launch { onTermsClick(terms) }
                }
                return Unit
            }
            else -> {
                val connection = p1 as SQLiteConnection
                val session_id = first as String
                val program_key = second as String
                val program_revision = third as String
                // The update touches only rows that match both the program key and the revision
                // and whose session_id equals the empty string, so rows holding any other
                // session_id keep it.
                val statement = connection.prepare(
                    "\n        UPDATE VelreRixWorkoutsProgress \n        SET session_id = ? \n        WHERE program_key = ? AND program_revision = ? AND session_id = ''\n        "
                )
                try {
                    statement.bind(index = 1, value = session_id)
                    statement.bind(index = 2, value = program_key)
                    statement.bind(index = 3, value = program_revision)
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
