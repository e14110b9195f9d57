/*
 * Loads data points, either all at once or as one batch for a given stress level state.
 */
package app.bracelet

import stress.StressLevelState

interface DataPointLoader {
    suspend fun loadDataPoints()
    suspend fun loadDataPointBatch(stressState: StressLevelState)
}
