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
                p1 as ChatSocketStateService.b_2.b_3
                p2 as ChatSocketStateService.a_2.h_2
                ChatSocketStateService.b_2.c_2.e_2
            }
        }
}
