/*
 * Calls the screen's onStart action only when params are present; a null value does nothing.
 */
package priviza.chat

import priviza.chat.PriviZaChatScreenState.ChatScreenParams

internal suspend fun chatScreenSuspendLambda(
    visible: ChatScreenParams?,
) {
    if (visible != null) {
        visible.actions.onStart()
    }
}
