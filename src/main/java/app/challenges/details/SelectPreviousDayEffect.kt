package app.challenges.details

import app.aisummary.AiSummaryEventSender
import app.compose.scope.IntCallback

internal class SelectPreviousDayEffect(
    private val state: ChallengeDayState.Loaded,
    private val listState: IntCallback,
) {
    suspend operator fun invoke() {
        AiSummaryEventSender.send(state.challengeDayViewed)
        // Value 1 reads index 0; value 0 or past the end yields null, so no workout event.
        val workout = state.workoutIds.getOrNull(listState.value - 1)
        if (workout != null) {
            AiSummaryEventSender.send(state.loadWorkout, workout)
        }
    }
}
