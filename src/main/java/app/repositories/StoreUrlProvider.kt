/*
 * Reads the store URL from the preferences' description on every access, and falls back to a
 * built-in default when it is null or blank.
 */
package app.repositories

import app.dalnolor.prefs.DalnoLorStringStore

class StoreUrlProvider(private val preferences: DalnoLorStringStore) {
    val storeUrl: String
        get() = preferences.description?.takeIf { it.isNotBlank() } ?: "https://store.fitapp.example"

    /** The call form most callers use. */
    @JvmName("storeUrlOf")
    fun getStoreUrl(): String = storeUrl
}
