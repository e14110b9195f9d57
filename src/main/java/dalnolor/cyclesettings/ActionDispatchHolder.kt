package dalnolor.cyclesettings

import dispatcher.ActionDispatcher

/**
 * The suspend callbacks here dispatch their actions through this actionDispatcher.
 */
class ActionDispatchHolder(val actionDispatcher: ActionDispatcher)
