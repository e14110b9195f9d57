/*
 * Holds the ActionDispatcher that ChallengeWarningSuspendLambda uses to dispatch Viewed.
 */
package app.profile.challenge

import app.redux.ActionDispatcher

class ChallengeWarningDependencies(
    val actionDispatcher: ActionDispatcher,
)
