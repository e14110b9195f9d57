/*
 * A single function object whose behaviour is chosen by kind. It casts target and the argument to
 * the types that case expects, so a mismatch throws ClassCastException.
 */
package dalnolor.cyclesettings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.ui.picker.PickerColumnState
import channeloption.ChannelListContext
import io.getstream.chat.android.models.Member

class CallbackLambda(val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    override operator fun invoke(o: Any?): Any? {
        when (kind) {
            // Stores selectedIndex plus 2 under pickedPeriodLengthKey, so index 0 becomes a length
            // of 2.
            0 -> { val h = target as PickerColumnState; o as SemanticsPropertyReceiver; o[pickedPeriodLengthKey] = h.selectedIndex + 2 }
            1 -> { val c = target as () -> Unit; o as String; if (o == "PrivacyPolicyTestTag") c() }
            else -> { val c = target as ChannelListContext; o as Member; val holder = c.channelListHolder; if (holder != null) { val channel = holder.channel; channel.simpleChannelListView.listenerContainer.a().a(o.user) } }
        }
        // Every case returns Unit, whatever side effect it had.
        return Unit
    }
}
