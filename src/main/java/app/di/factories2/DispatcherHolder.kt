/*
 * Holds the ActionDispatcher that the ExactAlarms invokers dispatch their actions through.
 */
package app.di.factories2

import app.redux.ActionDispatcher

class DispatcherHolder (
    val actionDispatcher: ActionDispatcher
)
