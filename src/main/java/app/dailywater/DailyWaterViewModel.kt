package app.dailywater

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes the global state after the given mapper turns it into a DailyWaterViewState.
 */
internal class DailyWaterViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: Function1<GlobalState, DailyWaterViewState>,
) : MappedStateViewModel<GlobalState, DailyWaterViewState>(stateFlow, mapper)
