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

        /** The same error, under the name the e-mail sign-in flow shows it by. */
        val NO_INTERNET: ErrorEffect get() = NoInternetConnection

        /** The same error, under the name the band firmware update shows it by. */
        val NetworkUnavailable: ErrorEffect get() = NoInternetConnection
    }
}
