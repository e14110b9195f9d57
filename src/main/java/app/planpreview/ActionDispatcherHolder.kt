/*
 * Wraps an ActionDispatcher so callers can pass it as one object.
 */
package app.planpreview

import app.redux.ActionDispatcher

class ActionDispatcherHolder(
    val actionDispatcher: ActionDispatcher,
)
