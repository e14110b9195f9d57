/*
 * Removes the first-install version entry from preferences being edited; the key must match the
 * reader's.
 */
package di.factories

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class ClearFirstVersionContinuation {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(stringPreferencesKey("first_install_app_version"))
    }
}
