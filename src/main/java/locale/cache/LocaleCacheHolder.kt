/*
 * A single process-wide LocaleListCache, so all callers share one cache and its lock.
 */
package locale.cache

internal object LocaleCacheHolder {

    val cache = LocaleListCache()
}
