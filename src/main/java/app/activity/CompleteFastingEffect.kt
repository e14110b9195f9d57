/*
 * Schedules a fast from a newly chosen start date-time, taking the fast and meal durations from
 * the current Available fasting state.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CompleteFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FastingAction.NewStartDateTimeSelected
        state as GlobalState
        // This cast throws ClassCastException unless the fasting state is Available, since only
        // that state supplies the durations.
        val fastingState = state.fastingState as FastingState.Available
        middleware.fastingCoreMiddleware.scheduleFast(
            startTime = action.startDateTime,
            fastDuration = fastingState.fastDuration,
            mealDuration = fastingState.eatDuration,
        )
    }
}
