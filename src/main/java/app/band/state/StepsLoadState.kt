/*
 * Initial holds nothing; Loaded carries the target step count once known.
 */
package app.band.state

sealed class StepsLoadState{
    data object Initial: StepsLoadState()
    data class Loaded(val targetSteps: Int): StepsLoadState()
}
