/*
 * Immutable pair of values the side-effects screen displays: status text and counter.
 */
package app.lambdas

data class CodelabSideEffectsViewState(
    val requestStatus: String,
    val counter: Int,
)
