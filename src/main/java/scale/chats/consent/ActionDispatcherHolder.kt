package scale.chats.consent

import app.redux.ActionDispatcher

/**
 * Holds the [ActionDispatcher] used by the consent screen's suspend lambdas.
 */
class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
