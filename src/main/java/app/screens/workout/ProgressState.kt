/*
 * Float progress tagged Active or NextUp; NextUp also carries a step index.
 */
package app.screens.workout

sealed interface ProgressState {

    val value: Float

    data class Active(override val value: Float) : ProgressState

    data class NextUp(
        override val value: Float,
        val stepIndex: Int
    ) : ProgressState
}
