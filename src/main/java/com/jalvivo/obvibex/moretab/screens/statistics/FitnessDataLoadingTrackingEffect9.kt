/*
 * Dispatches the step tracker's ActivityRecognitionRationaleClicked action once, tagged with a
 * source taken from isBottomTab: true gives STATISTICS_BOTTOM_TAB and false gives
 * STATISTICS_MORE_TAB.
 */
package com.jalvivo.obvibex.moretab.screens.statistics

import com.jalvivo.obvibex.reduxcore.steptracker.StepTrackerSource
import app.redux.ActionDispatcher
import app.chat.state2.StepTrackerAction

internal suspend fun fitnessDataLoadingTrackingEffect9(
    actionDispatcher: ActionDispatcher,
    isBottomTab: Boolean,
) {
    // The tracking source depends on which tab opened the statistics screen
    val source = if (isBottomTab) StepTrackerSource.STATISTICS_BOTTOM_TAB else StepTrackerSource.STATISTICS_MORE_TAB
    actionDispatcher(
        StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked(source = source)
    )
}
