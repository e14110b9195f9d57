package app.cancelsubscription

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher, and the action classes dispatch through this instance.
 */
internal class CancelSubscriptionReasonsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
