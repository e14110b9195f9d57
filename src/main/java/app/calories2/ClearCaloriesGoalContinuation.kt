/*
 * Removes the stored calorie goal inside a preferences edit; if the key is absent, the preferences
 * stay unchanged.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class ClearCaloriesGoalContinuation : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(editor: MutablePreferences) {
        editor.remove(intPreferencesKey("calorie_tracker_calorie_goal"))
    }
}
