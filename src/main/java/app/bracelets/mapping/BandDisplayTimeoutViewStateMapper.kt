package app.bracelets.mapping

import dispatch.ActionDispatcher

/**
 * Holds only the dispatcher shared by the display-timeout lambdas.
 */
class BandDisplayTimeoutViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
