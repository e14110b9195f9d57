package app.error

import redux.UiEffect

/**
 * Errors shown to the user as a popup or snackbar.
 */
sealed interface ErrorEffect : UiEffect {

    data object NoInternetConnection : ErrorEffect

    companion object {
        /** The no-connection error, under the name the feedback handler shows it by. */
        val network: ErrorEffect get() = NoInternetConnection
    }
}
