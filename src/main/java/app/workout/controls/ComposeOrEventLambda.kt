/*
 * Picks a behaviour by kind: kind 0 ignores both arguments and returns Unit, while any other kind
 * casts them to a Connecting state and a Stop event and yields Disconnected.Stopped.
 */
package app.workout.controls

import io.getstream.chat.android.client.socket.ChatSocketStateService

private class ComposeOrEventLambda(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            0 -> Unit
            else -> {
                p1 as ChatSocketStateService.State.Connecting
                p2 as ChatSocketStateService.Event.Stop
                ChatSocketStateService.State.Disconnected.Stopped
            }
        }
}
