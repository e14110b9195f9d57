/*
 * Holds a Lazy that builds the DiskCacheProvider on first value read.
 */
package app.cache2

internal object CacheHolder {

  val instance = lazy { DiskCacheProvider() }
}
