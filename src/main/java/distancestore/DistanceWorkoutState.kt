package distancestore

/**
 * The older distance workout's state (written from ActiveWelneNixService's calls): whether the workout is under way
 * (the service manager started it and has not stopped it), paused, and the index of its current phase.
 */
data class DistanceWorkoutState(
    val isActive: Boolean = false,
    val isPaused: Boolean = false,
    val phaseIndex: Int = 0,
)
