/*
 * Reads the web app URL from the preferences' title on every access, and falls back to a built-in
 * default when it is null or blank.
 */
package app.repositories

import app.dalnolor.prefs.DalnoLorStringStore

class WebAppUrlProvider(private val preferences: DalnoLorStringStore) {
    val webAppUrl: String
        get() = preferences.title?.takeIf { it.isNotBlank() } ?: "https://app.fitapp.example"

    /** The call form most callers use. */
    @JvmName("webAppUrlOf")
    fun getWebAppUrl(): String = webAppUrl
}
