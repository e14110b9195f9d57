package bracelets.notifications.ui

import analytics.bracelet.BraceletsScreenAction

/**
 * Coroutine body of the allow onClick action in IxviBexDialog.
 */
internal suspend fun IxviBexBottomSheetDialogViewModel.AllowClickedCoroutine(): Unit {
    // Sends the action that asks to open the notification access settings.
    actionDispatcher.dispatch(BraceletsScreenAction.OpenNotificationsAccessSettings)
}
