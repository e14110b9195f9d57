/*
 * Exposes the global state flow as a WeightRecordsViewState by giving both the flow and the
 * mapping function to MappedStateViewModel.
 */
package app.scales.weightrecords

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WeightRecordsStore(
    flow: StateFlow<GlobalState>,
    transform: (GlobalState) -> WeightRecordsViewState
) : MappedStateViewModel<GlobalState, WeightRecordsViewState>(flow, transform)
