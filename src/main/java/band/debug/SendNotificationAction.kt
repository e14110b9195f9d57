/*
 * Sends the message text, read at call time, to sendButtonClicked.
 */
package band.debug

suspend fun SendNotificationAction(
    viewState: SendNotificationViewState
) = viewState.sendButtonClicked.action(viewState.messageState.value.text)
