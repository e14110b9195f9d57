/*
 * Invoking this wrapper sends its fixed index into the selected-index channel of the challenge
 * details state.
 */
package app.challenges.details

import app.challenges.state2.ChallengeDetailsState
import app.flow.send

class ChallengeDetailsActionLambda(
    private val state: ChallengeDetailsState,
    private val index: Int,
) {
    suspend operator fun invoke() {
        state.indexSelected.send(index)
    }
}
