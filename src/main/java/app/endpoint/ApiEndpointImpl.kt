package app.endpoint

import app.dalnolor.prefs.DalnoLorStringStore

/**
 * Reads the REST endpoint set in the debug endpoints settings ("endpoint_url", the store's
 * subtitle); a missing or blank value falls back to the default base URL below.
 */
class ApiEndpointImpl(
    private val preferences: DalnoLorStringStore
) : ApiEndpoint {

    override fun getBaseUrl(): String {
        val userEndpoint = preferences.subtitle?.ifBlank { null }
        if (userEndpoint != null) return userEndpoint

        return DEFAULT_BASE_URL
    }

    companion object {
        const val DEFAULT_BASE_URL = "http://localhost/"
    }
}
