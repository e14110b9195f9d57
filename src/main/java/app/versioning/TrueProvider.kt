/*
 * Singleton BandSdkStore implementation whose getFlag always returns true.
 */
package app.versioning

object TrueProvider : BandSdkStore {
    override fun getFlag() = true
}
