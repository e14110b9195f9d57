package errortypes

/**
 * The kinds of error a screen shows a popup for.
 */
sealed interface ErrorType {
    data object Unknown : ErrorType

    data object NoInternet : ErrorType
}
