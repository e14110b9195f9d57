/*
 * Builds StepsHistoryViewModel from shared screen dependencies. It pairs the global store's state
 * flow with a StepStatisticsStateMapper that wraps the steps history mapper and the given call
 * source.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.StepStatisticsCallSource
import app.screens.ScreenDependencies
import app.screens.StepStatisticsStateMapper
import app.bracelets.steps.StepsHistoryViewStateMapper
import app.chat.factory.GlobalStateMachine

internal class StepsHistoryViewModelFactoryImpl(
    private val providers: ScreenDependencies,
) : StepsHistoryViewModel.Factory {

    override fun create(callSource: StepStatisticsCallSource): StepsHistoryViewModel {
        // The cast throws ClassCastException if the provider yields any other type.
        val globalStore = providers.repositoryProvider.get() as GlobalStateMachine
        val viewStateMapper = providers.preferences.get() as StepsHistoryViewStateMapper
        // A new mapper is built for each view model, binding that call source.
        return StepsHistoryViewModel(
            stateFlow = globalStore.state,
            stateMapper = StepStatisticsStateMapper(viewStateMapper, callSource)
        )
    }
}
