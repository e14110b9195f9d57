/*
 * Saves the cuisine string unchanged under saved_cuisine_type in a preferences edit, overwriting
 * the previous value.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetSelectedCuisineAction(private val cuisine: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey("saved_cuisine_type")] = cuisine
    }
}
