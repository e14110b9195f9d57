/*
 * View model that maps the global store state into the HRV panel's view state through the mapper's
 * mapToViewState, and exposes the given UI effects provider alongside it.
 */
package app.healthmetrics

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import bracelets.debug.healthmetrics.HealthDataViewState.PointOfTimeData
import redux.UiEffectsProvider

class HrvPanelViewModel(
    globalStore: GlobalStateMachine,
    viewStateMapper: HrvViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, PointOfTimeData>(
    state = globalStore.state,
    mapper = viewStateMapper::mapToViewState
)
