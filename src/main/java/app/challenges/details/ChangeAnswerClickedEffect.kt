/*
 * Reads the selected day from the list state and passes it to the loaded state's screen-viewed
 * action.
 */
package app.challenges.details

import androidx.compose.runtime.MutableIntState

internal class ChangeAnswerClickedEffect(
    private val state: ChallengeDayState.Loaded,
    private val listState: MutableIntState,
) {
    suspend operator fun invoke() {
        val selectedDay = listState.value
        state.screenViewed.action(selectedDay)
    }
}
