/*
 * One function object whose behaviour is chosen by kind. For 0, it treats captured as
 * BraceletSideEffects and the argument as a side-effect builder, adds an unordered
 * LoadUserPropertiesStep, and returns Unit. For any other kind, it merges the captured event's
 * channel data into the given ChannelData.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.chatevent.ChannelEventSource
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.mergeFromEvent
import io.getstream.chat.android.models.toChannelData

internal class ChannelStateMapper(
    private val kind: Int,
    private val captured: Any,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // captured and p1 must have the types this branch casts to; otherwise the cast
                // throws.
                val dependencies = captured as BraceletSideEffects
                val scope = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                scope.addUnordered(LoadUserPropertiesStep(dependencies))
                Unit
            }
            else -> {
                val event = captured as ChannelEventSource
                val data = p1 as ChannelData?
                val eventData = event.channel.toChannelData()
                // Null current data yields the event's channel data as it is; otherwise
                // mergeFromEvent combines the two.
                data?.mergeFromEvent(eventData) ?: eventData
            }
        }
    }
}
