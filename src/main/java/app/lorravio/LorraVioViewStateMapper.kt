/*
 * Holds the dispatcher that the mapped view states use to send user actions.
 */
package app.lorravio

import app.redux.ActionDispatcher

class LorraVioViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
