/*
 * Delegates to the handler's message notification handling with a null argument and returns its
 * result.
 */
package app.bracelets.notifications2

class MessageNotificationsContinuation(val handler: IxviBexHandler) {

    suspend operator fun invoke(): Any? {
        return handler.handleMessageNotifications(null)
    }
}
