/*
 * Gives each StepTrackerSource the eventSource label that StepTrackerAnalytics sends.
 */
package app.network.providers

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource

class SourceLabelMapper : (StepTrackerSource) -> String {
    override fun invoke(source: StepTrackerSource): String {
        // This when is an expression over the enum, so it must cover every constant; adding a
        // source breaks the build until it gets a label.
        return when (source) {
            StepTrackerSource.STEP_TRACKER -> "step_tracking"
            StepTrackerSource.STATISTICS_MORE_TAB -> "more"
            StepTrackerSource.STATISTICS_BOTTOM_TAB -> "statistics_tab"
        }
    }
}
