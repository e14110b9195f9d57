/*
 * Holds a single ActionDispatcher so dependency wiring can pass it around.
 */
package feedback.submitemail.di

import app.redux.ActionDispatcher

class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
