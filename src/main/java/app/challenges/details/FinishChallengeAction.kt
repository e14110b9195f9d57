/*
 * Starts finishing a challenge by dispatching a check action that carries MY_CHALLENGE as its
 * finish source.
 */
package app.challenges.details

import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource

internal class FinishChallengeAction(
    private val viewStateMapper: ChallengeDetailsViewStateMapper
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(
            ChallengeAction.CheckIfLorraVio(ChallengeFinishSource.MY_CHALLENGE)
        )
    }
}
