package app.miberio

/**
 * The includeCases of a state that starts with the store: ON_START admits every state, as
 * redux.StartTrigger does.
 */
object StartTrigger {
    val ON_START = redux.StartTrigger
}
