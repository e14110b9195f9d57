/*
 * Carries the action dispatcher that the continuations use to send actions.
 */
package app.bracelets.sync

import app.redux.ActionDispatcher

class ProfileUnitsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
