/*
 * Stores the macro goals as one comma-joined string in proteins, carbs, fats order, so 120, 250
 * and 70 become 120,250,70.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SetMacrosGoalAction(private val proteins: Int,
                          private val carbs: Int,
                          private val fats: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey("calorie_tracker_macros_goal")] = "$proteins,$carbs,$fats"
    }

}
