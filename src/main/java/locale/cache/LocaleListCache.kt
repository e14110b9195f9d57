package locale.cache

import android.os.LocaleList
import sync.LockObject
import java.util.ArrayList

/**
 * Caches the wrapped locales of the default LocaleList and reuses them while the same LocaleList
 * instance is returned. Wraps each Locale in a LocaleWrapper so that the `equals` comparison
 * uses language tags.
 */
internal class LocaleListCache {

    val cacheLock = LockObject()

    var lastLocaleList: LocaleList? = null
    var cachedLocales: CachedLocales? = null

    /**
     * The cache hit uses identity (===), so an equal but different LocaleList instance rebuilds
     * the wrappers.
     */
    fun getLocaleList(): CachedLocales {
        val localeList: LocaleList = LocaleList.getDefault()

        // Both fields are read and written under one lock so a reader never pairs a list with
        // another list's wrappers.
        synchronized(cacheLock) {
            val lastLocaleListResult = cachedLocales
            if (lastLocaleListResult != null && localeList === lastLocaleList) {
                return lastLocaleListResult
            }
            val size = localeList.size()
            val wrappers = ArrayList<LocaleWrapper>(size)
            for (i in 0 until size) {
                wrappers.add(LocaleWrapper(localeList.get(i)))
            }
            return CachedLocales(wrappers).also { locales ->
                lastLocaleList = localeList
                cachedLocales = locales
            }
        }
    }
}
