/*
 * Holds one ActionDispatcher and exposes it unchanged through the read-only dispatcher property.
 */
package app.dispatch2

import app.redux.ActionDispatcher

class ActionDispatcherHolder(val dispatcher: ActionDispatcher)
