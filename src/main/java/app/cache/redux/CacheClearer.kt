/*
 * Operations the cache middleware uses to handle a cleared cache and to invalidate it.
 */
package app.cache.redux

interface CacheClearer {
    suspend fun handleLocalizedCacheCleared(restart: Boolean)
    suspend fun invalidateLocalizedCache()
}
