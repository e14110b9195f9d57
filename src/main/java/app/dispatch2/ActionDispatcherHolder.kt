package app.dispatch2

import app.dispatch.ActionDispatcher

/**
 * Holds one ActionDispatcher, fixed at construction and never reassigned.
 */
class ActionDispatcherHolder(val dispatcher: ActionDispatcher)
