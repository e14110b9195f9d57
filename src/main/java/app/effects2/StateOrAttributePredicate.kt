/*
 * Chooses by kind. Kind 0 returns, boxed as Any, whether the bracelet connection state is
 * Connecting, and any other kind returns m0() of an AttributeData.
 */
package app.effects2

import io.getstream.chat.android.client.models.ConnectionState
import app.chat.factory.GlobalState
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.conversation.ui.m0

// kind selects which of the two functions this instance performs
class StateOrAttributePredicate(val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = when (kind) {
        // The full name is needed because the imported ConnectionState is a different class.
        0 -> (p1 as GlobalState).braceletsState.connectionState is
            app.band.state.ConnectionState.Connecting
        else -> (p1 as AttributeData).m0()
    }
}
