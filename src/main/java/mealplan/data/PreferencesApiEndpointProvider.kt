/*
 * Picks the endpoint from a stored string, falling back to a fixed production URL.
 */
package mealplan.data

import app.dalnolor.prefs.DalnoLorStringStore

class PreferencesApiEndpointProvider constructor(
    private val preferences: DalnoLorStringStore
) : ApiEndpointProvider {

    override fun getEndpoint(): String {
        // A null, empty or whitespace-only stored path counts as unset.
        val userEndpoint = preferences.path?.ifBlank { null }
        if (userEndpoint != null) return userEndpoint

        return "https://production.api.mealplan.example/query"
    }
}
