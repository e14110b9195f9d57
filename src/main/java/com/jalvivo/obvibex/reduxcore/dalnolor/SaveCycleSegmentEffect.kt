package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SaveCycleSegmentEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as DalnoLorAction.CalendarEditDayClicked
        val globalState = state as GlobalState
        // Forwards the clicked cycle, editing place and selection flag, plus the current data
        // state, which may be any DalnoLorDataState variant.
        repository.middleware.saveCycleSegment(
            cycleId = action.cycleId,
            editingPlace = action.editingPlace,
            isCycleSelection = action.isCycleSelection,
            currentDalnoLorState = globalState.dalnoLorState.dataState
        )
    }
}
