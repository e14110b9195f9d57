/*
 * Exposes a view state mapped from the global state flow by the supplied mapper. The nested
 * Factory builds one view model for a given steps-goal change source.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.steps

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import dailysteps.DailyStepsGoalViewState
import kotlinx.coroutines.flow.StateFlow

class DailyStepsGoalViewModel(
    state: StateFlow<GlobalState>,
    mapper: (GlobalState) -> DailyStepsGoalViewState
) : MappedStateViewModel<GlobalState, DailyStepsGoalViewState>(state, mapper) {

    interface Factory {
        fun create(source: StepGoalChangeSource): DailyStepsGoalViewModel
    }
}
