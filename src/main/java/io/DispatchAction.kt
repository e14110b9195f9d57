/*
 * Acts as one callback that branches on kind, casting target and payload to the types that branch
 * needs. Kind 0 launches a coroutine that calls the loaded state's tipClicked action with
 * LOWER_HEART_RATE. Other kinds pass the user and the value pv1.c_2.a builds from the result to
 * controller.k.
 */
package io

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared click handler: kind 0 opens the lower-heart-rate tip, any other kind registers a push device for a user.
internal class DispatchAction(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val coroutineScope = target as CoroutineScope
                val state = payload as HeartRateState.Loaded
                // This is only a type check whose value is unused; a non-Boolean result throws
                // ClassCastException before anything launches.
                result as Boolean
                coroutineScope.launch {
                    state.tipClicked.action.invoke(GardeLiaTip.LOWER_HEART_RATE)
                }
            }
            else -> {
                val controller = target as io.getstream.chat.android.client.notifications.a_2
                val user = payload as User
                val pushDevice = result as iu1.a_2
                controller.k(user, pv1.c_2.a(pushDevice))
            }
        }
    }
}
