/*
 * Stores the given version under the first-install key in preferences being edited, replacing any
 * earlier value.
 */
package di.factories

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetFirstVersionContinuation(private val version: String) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey("first_install_app_version")] = version
    }
}
