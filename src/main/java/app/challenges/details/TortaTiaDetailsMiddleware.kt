package app.challenges.details

import app.challenges.state2.ChallengeListState
import lg2.EntityId

/**
 * The group challenge details screen's work: loading a challenge, joining it, and leaving the
 * screen.
 */
interface TortaTiaDetailsMiddleware {
    suspend fun loadDetails(challengeId: EntityId, launchId: EntityId?, detailsState: ChallengeListState)
    suspend fun joinChallenge(challengeId: EntityId, launchId: EntityId?, detailsState: ChallengeListState)
    suspend fun startJoin()
    suspend fun goBack()
}
