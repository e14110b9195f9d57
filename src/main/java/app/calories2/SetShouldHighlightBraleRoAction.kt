/*
 * Sets the boolean calorie_tracker_ai_meal_scanner_should_highlight to the given value in a
 * preferences edit; each call overwrites the earlier value.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class SetShouldHighlightBraleRoAction(
    private val highlight: Boolean,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[booleanPreferencesKey("calorie_tracker_ai_meal_scanner_should_highlight")] = highlight
    }

}
