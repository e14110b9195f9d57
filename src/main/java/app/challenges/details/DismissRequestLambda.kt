/*
 * Each call reads the player's current value and sends it into the dismiss-request channel of the
 * state's progress props.
 */
package app.challenges.details

import app.challenges.state2.ChallengeDetailsState
import androidx.compose.runtime.MutableIntState
import app.flow.send

class DismissRequestLambda(
    private val state: ChallengeDetailsState,
    private val player: MutableIntState,
) {
    suspend operator fun invoke() {
        state.progressProps.dismissRequest.send(player.get())
    }
}
