/*
 * Adds nothing of its own: it fixes MappedStateViewModel's type parameters to GlobalState and
 * HeightViewState and forwards the flow and mapper.
 */
package di.factory3

import heightview.HeightViewState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class HeightStateHolder(
    stateFlow: StateFlow<GlobalState>,
    mapperFunction: (GlobalState) -> HeightViewState,
) : MappedStateViewModel<GlobalState, HeightViewState>(stateFlow, mapperFunction)
