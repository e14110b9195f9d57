package app.di.factories2

import app.redux.ActionDispatcher

/**
 * Holds only the ActionDispatcher that the Modal invokers dispatch through.
 */
class ModalViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
