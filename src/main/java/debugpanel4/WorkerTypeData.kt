/*
 * Interval settings keyed by worker type; the lambdas return updated copies.
 */
package debugpanel4

data class WorkerTypeData(
    val workerIntervals: Map<String, WorkerIntervalData>,
)
