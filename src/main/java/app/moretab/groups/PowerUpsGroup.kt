/*
 * Orders the power-ups section, placing PREMIUM_ACCESS and PILATES_CHALLENGE near the front or
 * near the end depending on state. The file also holds a helper that deletes every worktag row for
 * one work spec id through a prepared statement.
 */
package app.moretab.groups

import androidx.sqlite.SQLiteConnection
import app.cache.factory.MoreTabViewState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem.*
import moretab2.MoreTabItemBuilder

internal class PowerUpsGroup(
    private val state: MoreTabViewState,
) : (MoreTabItemBuilder) -> Unit {

    override fun invoke(builder: MoreTabItemBuilder) {
        val fendaDex = state.fendaDexMode
        with(builder) {
            // PREMIUM_ACCESS leads when hasSyraTra is true; otherwise the check after CBT adds it,
            // so it is offered once either way.
            if (state.hasSyraTra) {
                addItemIfVisible(PREMIUM_ACCESS)
            }
            if (fendaDex is FendaDexTabs.NorteTix && fendaDex.hasCoach() && fendaDex.hasChallenge()) {
                addItemIfVisible(PILATES_CHALLENGE)
            }
            addItemIfVisible(TRAININGS)
            addItemIfVisible(ONE_ON_ONE_COACHING)
            addItemIfVisible(CHALLENGES)
            addItemIfVisible(FOOD)
            addItemIfVisible(CBT)
            if (!state.hasSyraTra) {
                addItemIfVisible(PREMIUM_ACCESS)
            }
            addItemIfVisible(BETTER_ME_STORE)
            // Exact negation of the check above, so PILATES_CHALLENGE is offered once: near the
            // top for a NorteTix mode with both coach and challenge, and last otherwise.
            if (fendaDex !is FendaDexTabs.NorteTix || !fendaDex.hasCoach() || !fendaDex.hasChallenge()) {
                addItemIfVisible(PILATES_CHALLENGE)
            }
        }
    }

}

fun deleteWorkTags(connection: SQLiteConnection, workSpecId: String) {
    val statement = connection.prepare("DELETE FROM worktag WHERE work_spec_id=?")
    try {
        statement.bindText(1, workSpecId)
        statement.step()
    } finally {
        statement.close()
    }
}
