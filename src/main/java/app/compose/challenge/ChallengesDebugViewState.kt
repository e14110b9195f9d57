/*
 * Bundles the challenge debug panel's data (progress by ProgressId, content by ChallengeId) with
 * action flows of suspend callbacks for updating the day, finishing several days, viewing the
 * screen and clicking back.
 */
package app.compose.challenge

import actions.ActionFlow
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.ProgressId
import debugpanel.render.DebugPanelViewState

data class ChallengesDebugViewState(
    override val title: String,
    val progress: Map<ProgressId, ChallengeProgress>,
    val challenges: Map<ChallengeId, ChallengeContent>,
    val updateDay: ActionFlow<suspend (day: Int) -> Unit>,
    val finishMultiple: ActionFlow<suspend (FinishMultipleInput) -> Unit>,
    override val screenViewed: ActionFlow<suspend () -> Unit>,
    override val backClicked: ActionFlow<suspend () -> Unit>,
) : DebugPanelViewState {

    /**
     * The actions member required by DebugPanelViewState returns the screenViewed flow itself, so
     * both names give the same flow.
     */
    override val actions: ActionFlow<suspend () -> Unit>
        get() = screenViewed
    /**
     * effects likewise returns the backClicked flow rather than a separate one.
     */
    override val effects: ActionFlow<suspend () -> Unit>
        get() = backClicked
}
