/*
 * Only wraps an ActionDispatcher and exposes it; it has no behaviour.
 */
package app.profile.challenge

import app.redux.ActionDispatcher

class ChallengeLoginWarningViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
