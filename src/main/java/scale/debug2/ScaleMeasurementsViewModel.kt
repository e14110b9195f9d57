/*
 * Backs the scale measurements debug screen by mapping the global store's state through
 * ScaleMeasurementsStateFactory; the UI effects provider is kept only as a public property.
 */
package scale.debug2

import app.di.factory2.ScaleMeasurementsDebugViewStateMapper
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import redux.UiEffectsProvider
import app.compose2.MappedStateViewModel

class ScaleMeasurementsViewModel(
    globalStore: GlobalStateMachine,
    viewStateMapper: ScaleMeasurementsDebugViewStateMapper,
    val uiEffectsProvider: UiEffectsProvider,
) : MappedStateViewModel<GlobalState, ScaleMeasurementsDebugViewState>(
    globalStore.state,
    ScaleMeasurementsStateFactory(viewStateMapper),
)
