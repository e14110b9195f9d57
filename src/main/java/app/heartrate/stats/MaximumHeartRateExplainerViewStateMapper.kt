package app.heartrate.stats

import app.redux.ActionDispatcher
import app.domain.model.TimeProvider

/**
 * Bundles the dispatcher with a time provider, and both are public to callers.
 */
class MaximumHeartRateExplainerViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider
)
