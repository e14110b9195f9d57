/*
 * Holds an ActionDispatcher for the suspend callbacks that dispatch navigation actions.
 */
package dalnolor.cyclesettings

import app.redux.ActionDispatcher

class ActionDispatchHolder(val actionDispatcher: ActionDispatcher)
