package scale.viewstate

import app.redux.ActionDispatcher

/**
 * Holds the dispatcher used by BelreNiaNameActionLambda.
 */
class BelreNiaActionHolder(val actionDispatcher: ActionDispatcher)
