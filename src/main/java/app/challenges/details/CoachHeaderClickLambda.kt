package app.challenges.details

import app.challenges.state.ChallengeDetailsState
import app.compose.scope.IntCallback
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource

class CoachHeaderClickLambda(
    private val state: ChallengeDetailsState,
    private val player: IntCallback,
) {
    suspend operator fun invoke() {
        // Read at click time, not construction; the source marks the tap as the coach header.
        state.coachProps.onCoachClick(player.get(), CoachChatRequestSource.COACH_HEADER)
    }
}
