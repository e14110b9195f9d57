package feedback.submitemail.di

import action.ActionDispatcher

/**
 * Holds one ActionDispatcher, fixed at construction.
 */
class ActionDispatcherHolder(val actionDispatcher: ActionDispatcher)
