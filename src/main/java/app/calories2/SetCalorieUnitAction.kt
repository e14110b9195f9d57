/*
 * Writes the calorie unit into a preferences edit under calorie_tracker_calorie_unit as the text
 * kcal or cal; the when must cover every CalorieUnit value, so a new value needs a mapping here.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit

class SetCalorieUnitAction(
    private val store: CalorieTrackerDataStore,
    private val unit: CalorieUnit,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[stringPreferencesKey("calorie_tracker_calorie_unit")] = when (unit) {
            CalorieUnit.KCAL -> "kcal"
            CalorieUnit.CAL -> "cal"
        }
    }

}
