/*
 * Invokes the chat start button's click action when the completed state marks it Available; any
 * other button state does nothing.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.CompletedState
import nortetix.screens.StartButtonState

internal suspend fun CalendarPlanScreenDialogEffect(
    state: CompletedState
) {
    when (val viewState = state.intercomChatViewState) {
        is StartButtonState.Available -> {
            viewState.onClick.action()
        }
        else -> null
    }
}
