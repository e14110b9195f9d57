package app.error

import redux.UiEffect

/**
 * Errors shown to the user as a popup or snackbar.
 */
sealed interface ErrorEffect : UiEffect {

    data object NoInternetConnection : ErrorEffect
}
