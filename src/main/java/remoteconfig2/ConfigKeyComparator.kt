/*
 * Orders remote config entities by their key, using the key's natural ascending order.
 */
package remoteconfig2

import app.remoteconfig.db.RemoteConfigEntity

internal class ConfigKeyComparator : Comparator<RemoteConfigEntity> {
    override fun compare(o1: RemoteConfigEntity, o2: RemoteConfigEntity): Int =
        compareValues(o1.key, o2.key)
}
