/*
 * Keeps, in input order, only the locations whose cid equals the cid of the owning ChannelState.
 */
package app.chat.transform

import androidx.fragment.app.i1_2
import io.getstream.chat.android.models.Location

class LocationFilter(val channelState: ChannelState) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val channelLocations = o as List<*>
        val locations = i1_2.a("locations", channelLocations)
        for (location in channelLocations) {
            // Each element is cast to Location, so an element of any other type throws
            // ClassCastException.
            if ((location as Location).cid == channelState.cid) locations.add(location)
        }
        return locations
    }
}
