/*
 * Exposes the global state as HealthDataViewState.TimeRangeData by passing the global store's
 * state through the mapper's mapToViewState, and carries a uiEffectsProvider for the screen.
 */
package app.healthmetrics.bpm

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import bracelets.debug.healthmetrics.HealthDataViewState
import redux.UiEffectsProvider

internal class HealthMetricsDebugBpmStore(
    globalStore: GlobalStateMachine,
    viewStateMapper: HealthMetricsDebugBpmViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, HealthDataViewState.TimeRangeData>(
    state = globalStore.state,
    mapper = viewStateMapper::mapToViewState
)
