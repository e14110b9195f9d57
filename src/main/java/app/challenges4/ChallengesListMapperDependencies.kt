/*
 * Bundles the collaborators that the list's mappers and click handlers share. ErrorStateMapper
 * reads errorTypeMapper, and each click function dispatches through actionDispatcher; the class
 * holds no logic of its own.
 */
package app.challenges4

import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import challenge.source.ChallengePurchaseResolver
import challenge.source.ChallengeStartDates

class ChallengesListMapperDependencies(
    val actionDispatcher: ActionDispatcher,
    val errorTypeMapper: NetworkErrorMapper,
    val challengeSourceResolver: ChallengePurchaseResolver,
    val timeProvider: TimeProvider,
    val welreRioContentProvider: ChallengeStartDates,
)
