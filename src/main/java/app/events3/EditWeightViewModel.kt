/*
 * Exposes scale-screen view state from the global store: each GlobalState goes through a
 * ScaleScreenStateMapper, built from the given mappers and cast to a plain function, to yield
 * MyScaleViewState.
 */
package app.events3

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.collections.ScaleScreenStateMapper
import app.compose2.MappedStateViewModel
import redux.UiEffectsProvider
import scale.viewstate.ScaleScreenMappers

internal class EditWeightViewModel(
    globalStore: GlobalStateMachine,
    viewStateMapper: ScaleScreenMappers,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, MyScaleViewState>(
    globalStore.state,
    @Suppress("UNCHECKED_CAST") (ScaleScreenStateMapper(1, viewStateMapper) as (GlobalState) -> MyScaleViewState),
)
