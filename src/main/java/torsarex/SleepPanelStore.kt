/*
 * Exposes the panel view state as a view model that maps the global store's state through a
 * MapToViewStateFunction built from the given mapper.
 */
package torsarex

import redux.UiEffectsProvider
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.compose2.MappedStateViewModel

internal class SleepPanelStore(
    globalStore: GlobalStateMachine,
    mapper: SleepPanelViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, HealthMetricsDebugSleepPanelViewState>(globalStore.state, MapToViewStateFunction(mapper))
