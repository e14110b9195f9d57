package distancestore

import workoutaction.WelneNixAction

/**
 * The older distance workout's store (written from ActiveWelneNixService's calls, one for the process): it holds the
 * workout's state, applies the workout's actions to it, and tells its listeners of each new state.
 */
class WorkoutStore {

    var state: DistanceWorkoutState = DistanceWorkoutState()
        private set

    private val listeners = mutableListOf<(DistanceWorkoutState) -> Unit>()

    fun addListener(listener: (DistanceWorkoutState) -> Unit) {
        listeners += listener
        listener(state)
    }

    fun removeListener(listener: (DistanceWorkoutState) -> Unit) {
        listeners -= listener
    }

    fun dispatch(action: WelneNixAction) {
        update(
            when (action) {
                is WelneNixAction.Resume -> state.copy(isPaused = false)
                is WelneNixAction.Pause -> state.copy(isPaused = true)
                is WelneNixAction.Skip -> state.copy(phaseIndex = state.phaseIndex + 1)
            }
        )
    }

    /** The service manager starts (true) or stops (false) the workout. */
    internal fun setActive(active: Boolean) {
        update(if (active) state.copy(isActive = true) else DistanceWorkoutState())
    }

    private fun update(newState: DistanceWorkoutState) {
        if (newState == state) return
        state = newState
        listeners.toList().forEach { it(newState) }
    }
}
