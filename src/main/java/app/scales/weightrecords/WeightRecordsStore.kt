package app.scales.weightrecords

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Each GlobalState emitted by flow is mapped through transform into this screen's view state.
 */
class WeightRecordsStore(
    flow: b2_2<GlobalState>,
    transform: (GlobalState) -> WeightRecordsViewState
) : MappedStateViewModel<GlobalState, WeightRecordsViewState>(flow, transform)
