package onboarding.jalderen

import redux.ActionDispatcher

/**
 * Only holds the dispatcher; it adds no behaviour of its own.
 */
class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
