/*
 * Snackbar UI effects for an error, which prints as "Error", and for a successful save.
 */
package app.personaldata.messages

import redux.UiEffect

sealed class SnackbarMessage : UiEffect {
    data object ErrorSnackbar : SnackbarMessage() {
        override fun toString(): String = "Error"
    }
    data object SuccessSaveSnackbar : SnackbarMessage()
}
