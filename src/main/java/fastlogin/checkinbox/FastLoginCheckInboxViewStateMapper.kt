package fastlogin.checkinbox

import dispatch.ActionDispatcher

/**
 * Holds only the dispatcher that the three lambda classes send their events through.
 */
class FastLoginCheckInboxViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
