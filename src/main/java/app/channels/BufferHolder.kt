/*
 * Builds two channels per instance; only the primary gets capacity 5.
 */
package app.channels

import app.util3.Channel
import app.util3.Channels

class BufferHolder {
    val primaryBuffer: Channel = Channels.create().apply {
        setCapacity(5)
    }
    val secondaryBuffer: Channel = Channels.create()
}
