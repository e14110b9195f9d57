/*
 * Reports a tap on the activity recognition rationale by dispatching
 * ActivityRecognitionRationaleClicked through the dispatcher of the mapper.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import app.chat.state2.StepTrackerAction

class StatisticsStepTrackerSourceLambda(
    private val mapper: FitnessStatisticsViewStateMapper,
    private val isBottomTab: Boolean
) {
    suspend fun invoke() {
        with(mapper) {
            // isBottomTab picks the source: true tags the event STATISTICS_BOTTOM_TAB, and false
            // tags it STATISTICS_MORE_TAB.
            actionDispatcher.dispatch(
                StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked(
                    source = if (isBottomTab) {
                        StepTrackerSource.STATISTICS_BOTTOM_TAB
                    } else {
                        StepTrackerSource.STATISTICS_MORE_TAB
                    }
                )
            )
        }
    }
}
