package app.provider2

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher, which the three step classes reach through this property.
 */
internal class HelpEmailViewStateMapper(val actionDispatcher: ActionDispatcher)
