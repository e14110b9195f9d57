/*
 * Sealed set of four singleton states for a steps workflow (initial, started, finished and
 * failed), each overriding toString to return its own name.
 */
package app.band.state

sealed class StepsState {
    data object Initial : StepsState() {
        override fun toString() = "Initial"
    }

    data object WorkWithStepsStarted : StepsState() {
        override fun toString() = "WorkWithStepsStarted"
    }

    data object WorkWithStepsFinished : StepsState() {
        override fun toString() = "WorkWithStepsFinished"
    }

    data object WorkWithStepsFailed : StepsState() {
        override fun toString() = "WorkWithStepsFailed"
    }
}
