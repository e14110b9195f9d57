package app.di.factories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HistoryAction

public class WorkoutActionStep<InputState, S, A>(@JvmField public val handler: ArcTail) : ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        // Only AddEntries is expected here. Any other action throws ClassCastException.
        val addEntries = action as HistoryAction.AddEntries
        val globalState = state as GlobalState
        handler.workoutHandler.syncPlaylists(addEntries.calorieTrackerHistory, addEntries.dishes, globalState.healthMetricsState.fitnessPermissions)
    }
}
