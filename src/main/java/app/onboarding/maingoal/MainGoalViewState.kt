/*
 * Models the screen as either Empty or Loaded. Loaded carries the goal items, the stored
 * selection, the notification-permission flag and the suspend actions the screen calls on user
 * events.
 */
package app.onboarding.maingoal

import actions.ActionFlow
import com.jalvivo.obvibex.usercommon.models.MainGoal

sealed interface MainGoalViewState {

    data object Empty : MainGoalViewState

    data class Loaded(
        val items: List<MainGoalItem>,
        val selected: MainGoal?,
        val showNotificationPermission: Boolean,
        val permissionTap: ActionFlow<suspend (Boolean) -> Unit>,
        val backButtonClicked: ActionFlow<suspend (MainGoal?) -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (MainGoal) -> Unit>,
        val viewed: ActionFlow<suspend () -> Unit>,
    ) : MainGoalViewState
}
