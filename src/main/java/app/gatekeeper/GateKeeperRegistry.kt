/*
 * Holds GateKeeper entries in a concurrent map of concurrent maps keyed by strings.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry {
    val gateKeepers: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>
        = ConcurrentHashMap()
}
