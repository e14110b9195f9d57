package app.cache

import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory caches of one repository, keyed by text: dataCache for loaded objects, stepCache for
 * raw query results. They live as long as this object and are emptied only by clearing them.
 */
class CacheRegistry {

    val dataCache: MutableMap<String, Any> = ConcurrentHashMap()

    val stepCache: MutableMap<String, Any> = ConcurrentHashMap()

    fun clearAll() {
        dataCache.clear()
        stepCache.clear()
    }
}
