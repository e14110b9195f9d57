/*
 * Exposes GlobalState to the screen as DailyWaterViewState by passing the state flow and mapper to
 * MappedStateViewModel.
 */
package app.dailywater

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class DailyWaterViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: Function1<GlobalState, DailyWaterViewState>,
) : MappedStateViewModel<GlobalState, DailyWaterViewState>(stateFlow, mapper)
