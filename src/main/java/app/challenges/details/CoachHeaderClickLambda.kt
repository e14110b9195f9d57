/*
 * Forwards a coach header tap to the coach click handler of the state, passing the player's
 * current value read at tap time and the coach-header source.
 */
package app.challenges.details

import app.challenges.state2.ChallengeDetailsState
import androidx.compose.runtime.MutableIntState
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource

class CoachHeaderClickLambda(
    private val state: ChallengeDetailsState,
    private val player: MutableIntState,
) {
    suspend operator fun invoke() {
        state.coachProps.onCoachClick(player.get(), CoachChatRequestSource.COACH_HEADER)
    }
}
