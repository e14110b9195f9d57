/*
 * Stores new interval and delay minutes for a worker type, replacing any earlier entry and
 * resetting isInitialized to false until SetInitializedLambda marks it again.
 */
package debugpanel4

class UpdateWorkerIntervalLambda(
    private val workerType: String,
    private val intervalMinutes: Long,
    private val delayMinutes: Long,
) : suspend (WorkerTypeData) -> WorkerTypeData {
    override suspend fun invoke(state: WorkerTypeData): WorkerTypeData {
        return state.copy(
            workerIntervals = state.workerIntervals +
                    (workerType to WorkerIntervalData(
                        intervalMinutes = intervalMinutes,
                        delayMinutes = delayMinutes,
                        isInitialized = false,
                    ))
        )
    }
}
