/*
 * Holds the action dispatcher that the display-timeout callbacks send their actions through.
 */
package app.bracelets.mapping

import app.redux.ActionDispatcher

class BandDisplayTimeoutViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
