/*
 * Builds DailyStepsGoalViewModel instances from injected providers of the global store and the
 * view state mapper.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.steps

import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.common.sources.StepGoalChangeSource
import dailysteps.DailyStepsGoalProviders
import dailysteps.DailyStepsGoalViewStateMapper
import javax.inject.Inject

class DailyStepsGoalViewModelFactory @Inject constructor(
    private val providers: DailyStepsGoalProviders
) : DailyStepsGoalViewModel.Factory {

    override fun create(source: StepGoalChangeSource): DailyStepsGoalViewModel {
        // Both providers are resolved again on each create call.
        val store: GlobalStateMachine = providers.store.get()
        val viewStateProvider: DailyStepsGoalViewStateMapper = providers.viewStateMapper.get()
        // The mapper lambda captures source, so every mapped view state carries the source this
        // view model was created with.
        return DailyStepsGoalViewModel(
            state = store.state,
            mapper = { viewStateProvider.map(it, source) },
        )
    }
}
