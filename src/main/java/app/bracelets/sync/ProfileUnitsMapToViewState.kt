package app.bracelets.sync

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

/**
 * Maps the user's measurement system to the units screen: a pick goes through
 * MeasurementSystemChangeContinuation (saved only when it differs), back through
 * MapToViewStateLoadContinuation. Written from the screen's and the continuations' calls.
 */
fun ProfileUnitsViewStateMapper.mapToViewState(state: GlobalState): ProfileUnitsViewState {
    val current = state.userState.measurementSystem
    return ProfileUnitsViewState(
        measurementSystem = current,
        measurementSystemClicked = ActionFlow(null) { picked: MeasurementSystem ->
            MeasurementSystemChangeContinuation(picked, current, this)
        },
        backClicked = ActionFlow(null) { MapToViewStateLoadContinuation(this) },
    )
}
