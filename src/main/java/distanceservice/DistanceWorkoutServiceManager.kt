package distanceservice

import distancestore.WorkoutStore

/**
 * Runs the older distance workout for ActiveWelneNixService (written from its calls): [start] and [stop] start and
 * end the workout in [store], and [stateSource] is where the service listens for the workout's states.
 */
class DistanceWorkoutServiceManager(val store: WorkoutStore) {

    fun stateSource(): WorkoutStore = store

    fun start() = store.setActive(true)

    fun stop() = store.setActive(false)
}
