/*
 * Stores the calorie goal as an Int under calorie_tracker_calorie_goal in a preferences edit,
 * replacing any earlier value.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class SetCaloriesGoalAction(private val goal: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[intPreferencesKey("calorie_tracker_calorie_goal")] = goal
    }

}
