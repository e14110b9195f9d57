package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CompleteFastingEffect<InputState, S, A>(
    private val middleware: FastingMiddleware,
) : ReduceHandler<InputState, S, A> {

    override suspend fun invoke(
        action: A,
        state: S,
    ) {
        action as FastingAction.NewStartDateTimeSelected
        state as GlobalState
        // Unchecked cast: a fasting state other than Available throws ClassCastException, so both
        // durations are always read from Available.
        val fastingState = state.fastingState as FastingState.Available
        middleware.flowStore.updateStartDateTime(
            startDateTime = action.startDateTime,
            fastDurationHours = fastingState.fastDuration,
            eatDurationHours = fastingState.eatDuration,
        )
    }
}
