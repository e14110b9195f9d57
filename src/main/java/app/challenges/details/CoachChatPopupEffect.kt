/*
 * Requests coach support for the day held in the list state, tagged as coming from the
 * unsuccessful-day popup, then hides the popup.
 */
package app.challenges.details

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource
import kotlinx.coroutines.CoroutineScope

internal class CoachChatPopupEffect(
    private val state: ChallengeDayState.Loaded,
    private val listState: MutableIntState,
    private val popupVisible: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedDay = listState.value
        state.coachSupportClicked.action(selectedDay, CoachChatRequestSource.UNSUCCESSFUL_DAY_POPUP)
        // The popup closes only after the request action returns.
        popupVisible.value = false
    }
}
