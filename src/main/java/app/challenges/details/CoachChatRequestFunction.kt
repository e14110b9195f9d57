/*
 * Reports a coach support request for one challenge by dispatching CoachSupportRequested through
 * the mapper's actionDispatcher.
 */
package app.challenges.details

import challenge.ChallengeContent
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource

internal class CoachChatRequestFunction(private val mapper: ChallengeDayDeps,private val challenge: ChallengeContent) {
    /**
     * Day and source pass through unchanged, while the id always comes from the challenge given at
     * construction, so one instance speaks only for that challenge.
     */
    suspend operator fun invoke(day: Int, source: CoachChatRequestSource) {
        mapper.actionDispatcher.dispatch(
            ChallengeAction.CoachSupportRequested(
                id = challenge.id,
                day = day,
                source = source
            )
        )
    }
}
