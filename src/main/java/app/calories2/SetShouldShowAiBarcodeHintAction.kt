/*
 * Writes the given show value to calorie_tracker_ai_barcode_hint_should_show in a preferences
 * edit, overwriting any stored value.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SetShouldShowAiBarcodeHintAction(private val show: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[booleanPreferencesKey("calorie_tracker_ai_barcode_hint_should_show")] = show
    }

}
