/*
 * Holds one ActionDispatcher, exposed read-only through its actionDispatcher property.
 */
package app.preview

import app.redux.ActionDispatcher

class ActionDispatcherHolder(
    val actionDispatcher: ActionDispatcher,
)
