/*
 * Sorts entities by key in the same way as ConfigKeyComparator; the repository uses it to sort the
 * locally stored configs.
 */
package remoteconfig2

import app.remoteconfig.db.RemoteConfigEntity

internal class ConfigKeyOrderComparator: Comparator<RemoteConfigEntity> {
    override fun compare(o1: RemoteConfigEntity, o2: RemoteConfigEntity): Int =
        compareValues(o1.key, o2.key)
}
