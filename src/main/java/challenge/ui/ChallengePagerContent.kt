/*
 * Adapts the pager's page-content lambda: for each pager index it draws challengeProgressWeekCard
 * with the captured state, page, onAction and selectedDay, and ignores the PagerScope.
 */
package challenge.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class ChallengePagerContent(
    private val state: ChallengeProgressState,
    private val page: Int,
    private val onAction: (ChallengeProgressAction) -> Unit,
    private val selectedDay: Int?,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, index: Int) {
        challengeProgressWeekCard(index, state, page, onAction, selectedDay)
    }
}
