package app.di.factories2

import actions.ActionDispatcher

/**
 * Holds only the ActionDispatcher that the Modal invokers dispatch through.
 */
class ModalViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
