/*
 * kind picks one of two unrelated jobs. With 0, it returns assignedHardwareState from a
 * GlobalState. Any other kind casts the input to a list of attachments and returns whether any
 * isGiphy, which is false for an empty list.
 */
package app.zaldevio

import app.chat.factory.GlobalState
import attachment.isGiphy
import io.getstream.chat.android.models.Attachment

class AttachmentPresenceChecker(
    val kind: Int
) : (Any) -> Any {

    // region override methods
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val state = p1 as GlobalState
                state.hardwareState.assignedHardwareState
            }
            else -> {
                val it = p1 as List<Attachment>
                it.any(Attachment::isGiphy)
            }
        }
    }// endregion
}
