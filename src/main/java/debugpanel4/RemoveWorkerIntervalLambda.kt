/*
 * Returns a copy of the state without the given worker type; if that key is absent, the intervals
 * stay the same.
 */
package debugpanel4

class RemoveWorkerIntervalLambda(
    private val workerType: String
) : suspend (WorkerTypeData) -> WorkerTypeData {
    override suspend fun invoke(state: WorkerTypeData): WorkerTypeData {
        return state.copy(
            workerIntervals = state.workerIntervals - workerType,
        )
    }
}
