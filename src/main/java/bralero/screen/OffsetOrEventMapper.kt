/*
 * Chooses its job by id: 0 returns the current IntOffset held in a State, and any other id maps an
 * EventResponse's event through ChatEventMapper.
 */
package bralero.screen

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import app.chat.events.ChatEventMapper
import io.getstream.chat.android.client.api2.model.response.EventResponse

internal class OffsetOrEventMapper(val id: Int, val mapper: Any) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        return when (id) {
            0 -> {
                (mapper as State<IntOffset>).value
            }
            else -> {
                // p1 must be an EventResponse, or the cast throws.
                val event = (p1 as EventResponse).event
                (mapper as ChatEventMapper).map(event)
            }
        }
    }
}
