package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Exceptions from receiver.remove reach the caller; the key literal goes to stringPreferencesKey unchanged.
 */
class ClearCalorieUnitAction(private val receiver: MutablePreferences) {
    suspend operator fun invoke() {
        receiver.remove(stringPreferencesKey("calorie_tracker_calorie_unit"))
    }
}
