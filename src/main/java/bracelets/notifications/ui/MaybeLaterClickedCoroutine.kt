package bracelets.notifications.ui

import analytics.bracelet.BraceletsNotificationsAction

/**
 * Coroutine body of the maybe later onClick action in IxviBexDialog.
 */
internal suspend fun IxviBexBottomSheetDialogViewModel.MaybeLaterClickedCoroutine(): Unit {
    // Sends the dismiss action, unlike back or outside taps, which send skip.
    actionDispatcher.dispatch(BraceletsNotificationsAction.DismissNotificationsAccessSettings)
}
