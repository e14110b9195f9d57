package app.dashboard

import dispatch.ActionDispatcher

/**
 * Shared by the downgrade lambdas, which read only actionDispatcher from it.
 */
class DowngradeViewStateContext(
    val actionDispatcher: ActionDispatcher,
    val mapper: ConsentsViewModel
)
