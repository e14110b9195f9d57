package app.error3

import redux.UiEffect

/**
 * The network errors the purchase screens show as a one-off effect (the downgrade and AlvaNo
 * screens collect only these).
 */
sealed interface NetworkError : UiEffect {
    /** No connection when a purchase was started. */
    data object InternetError : NetworkError
}
