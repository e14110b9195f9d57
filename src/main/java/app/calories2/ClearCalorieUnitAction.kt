package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import y6.i_2

/**
 * Exceptions from receiver.e reach the caller; the key literal goes to i_2.d unchanged.
 */
class ClearCalorieUnitAction(private val receiver: MutablePreferences) {
    suspend operator fun invoke() {
        receiver.e(i_2.d("calorie_tracker_calorie_unit"))
    }
}
