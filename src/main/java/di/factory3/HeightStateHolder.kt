package di.factory3

import heightview.HeightViewState
import qg2.b2_2
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * Exposes HeightViewState built from each GlobalState by mapperFunction.
 */
internal class HeightStateHolder(
    stateFlow: b2_2<GlobalState>,
    mapperFunction: (GlobalState) -> HeightViewState,
) : MappedStateViewModel<GlobalState, HeightViewState>(stateFlow, mapperFunction)
