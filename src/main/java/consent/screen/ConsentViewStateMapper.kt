package consent.screen

import app.redux.ActionDispatcher

/**
 * Only carries the dispatcher that each click handler uses to send its action.
 */
internal class ConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
