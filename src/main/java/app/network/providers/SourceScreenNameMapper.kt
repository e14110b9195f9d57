/*
 * Gives each StepTrackerSource the screenName that StepTrackerAnalytics sends.
 */
package app.network.providers

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

class SourceScreenNameMapper : (StepTrackerSource) -> String {
    override fun invoke(source: StepTrackerSource): String {
        return when (source) {
            StepTrackerSource.STEP_TRACKER -> "steps_screen"
            // Both statistics sources map to "statistics_screen", so only the label mapper tells
            // them apart.
            StepTrackerSource.STATISTICS_MORE_TAB,
            StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_screen"
        }
    }
}
