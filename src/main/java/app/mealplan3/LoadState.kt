/*
 * Sealed set of load states in which only Failure carries data, the thrown error.
 */
package app.mealplan3

/** Load states */
sealed class LoadState {

    data object Initial : LoadState()

    data object Success : LoadState()

    data class Failure(val error: Throwable) : LoadState()

    data object Activating : LoadState()
}
