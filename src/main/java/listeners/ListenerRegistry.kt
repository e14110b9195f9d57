/*
 * Keeps listeners in a copy-on-write set, plus a volatile, nullable current Host.
 */
package listeners

import host.Host
import java.util.concurrent.CopyOnWriteArraySet

class ListenerRegistry {
    internal val listeners = CopyOnWriteArraySet<Listener>()
    @Volatile internal var current : Host? = null
}
