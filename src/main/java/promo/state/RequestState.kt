package promo.state

/** Represents state of any running request. */
sealed class RequestState {

    /** The request is not currently running. */
    data object Idle : RequestState()

    /** The request is running. */
    data object Loading : RequestState()

    /** The request ended with an error. */
    data class Error(val error: Throwable) : RequestState()

}
