/*
 * Contract for a suspending lookup of a value by its key.
 */
package cache.api

interface KeyedFetcher<K, V> {
    suspend fun fetch(key: K): V
}
