/*
 * Models the current workout step as either an exercise or a rest phase, each tracking elapsed
 * time and the previous step's index.
 */
package app.dagger.factories

import java.time.Duration

sealed class StepState {
    abstract val stepIndex: Int

    data class Exercise(
        override val stepIndex: Int,
        val prevStepIndex: Int,
        val exerciseTimeElapsed: Duration,
        val getReadyDuration: Duration
    ) : StepState()

    data class Rest(
        override val stepIndex: Int,
        val prevStepIndex: Int,
        val restTimeElapsed: Duration,
        val extraTime: Duration
    ) : StepState()
}
