/*
 * Sealed, so a when over Idle, Loading and Error needs no else branch.
 */
package app.viewstate

sealed class ViewState {
    object Idle: ViewState()
    object Loading: ViewState()
    object Error: ViewState()
}
