package fastlogin.checkinbox

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher that the three lambda classes send their events through.
 */
class FastLoginCheckInboxViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
