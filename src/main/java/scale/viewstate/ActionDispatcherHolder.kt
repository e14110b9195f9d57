/*
 * Holds one ActionDispatcher in a public read-only property for other classes to reach.
 */
package scale.viewstate

import app.redux.ActionDispatcher

class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
