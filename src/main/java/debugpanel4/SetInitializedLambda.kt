/*
 * Marks the interval for one worker type as initialized, and returns the state unchanged when that
 * type has no interval.
 */
package debugpanel4

class SetInitializedLambda(
    private val workerType: String,
) : suspend (WorkerTypeData) -> WorkerTypeData {
    override suspend fun invoke(state: WorkerTypeData): WorkerTypeData {
        // The key check returns the same instance instead of rebuilding the map when nothing would
        // change.
        return if (state.workerIntervals.containsKey(workerType)) {
            state.copy(
                workerIntervals = state.workerIntervals
                    .mapValues { (firstWorkerType, intervalData) ->
                        if (firstWorkerType == workerType) {
                            intervalData.copy(isInitialized = true)
                        } else {
                            intervalData
                        }
                    }
            )
        } else {
            state
        }
    }
}
