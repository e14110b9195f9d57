/*
 * Maps one argument to a result, choosing its work by selectorId at construction. Selector 0 reads
 * today's sleep minutes and the band connection from GlobalState. Any other selector copies a
 * ChannelData with the captured Member. The payload and argument are cast without checks, so each
 * selector must get matching types.
 */
package app.effects2

import app.band.state.ConnectionState2
import app.chat.factory.GlobalState
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member

// selectorId picks which of the merged lambdas runs; payload is the captured value
@Suppress("UNCHECKED_CAST")
class ChannelDataMapper(private val selectorId: Int, private val payload: Any?) : ((Any?) -> Any?) {
    override fun invoke(p: Any?): Any? = when(selectorId) {
        0 -> {
            val sideEffects = payload as BraceletSideEffects
            val globalState = p as GlobalState
            // The key is today's date from the side effects' time provider. A day with no sleep
            // entry gives null here, and then null for both minute values below.
            val sleepData = globalState.braceletsState.bandData.sleepByDate[sideEffects.timeProvider.now().toLocalDate()]
            // The pair holds deep minutes first and light minutes second, for example (90, 240),
            // or (null, null) when there is no entry.
            val colorSections = (sleepData?.deepSleepInMins to sleepData?.lightSleepInMins)
            val isConnected = globalState.braceletsState.connectionState is ConnectionState2.Connected
            (colorSections to isConnected)
        }

        else -> {
            // A null payload copies the data with member = null. A null argument returns null and
            // does no copy.
            val member = payload as Member?
            val data = p as ChannelData?
            data?.copy(member = member)
        }
    }
}
