/*
 * Holds the ActionDispatcher that each Downgrade lambda uses to send its action; mapper is typed
 * Any.
 */
package app.dashboard

import app.redux.ActionDispatcher

class DowngradeViewStateContext(
    val actionDispatcher: ActionDispatcher,
    val mapper: Any
)
