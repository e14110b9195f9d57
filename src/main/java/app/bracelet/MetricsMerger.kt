/*
 * Merges metrics in two suspend calls. One combines heart rate, support and stress level state.
 * The other combines feature access with heart rate state for activity metrics.
 */
package app.bracelet

import app.factories6.FeatureAccessState
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState
import stress.StressLevelState

interface MetricsMerger {
    suspend fun mergeMetrics(heartRateState: HeartRateState,
                             supportState: SupportState,
                             stressState: StressLevelState)
    suspend fun mergeActivityMetrics(featureAccess: FeatureAccessState,
                                     heartRateState: HeartRateState)
}
