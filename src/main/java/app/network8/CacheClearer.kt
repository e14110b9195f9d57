/*
 * Empties the OkHttp response cache through the Clearable interface by evicting all entries.
 */
package app.network8

import app.ui.common2.Clearable
import okhttp3.Cache

class CacheClearer(private val cache: Cache) : Clearable {

    override fun clear() {
        cache.evictAll()
    }
}
