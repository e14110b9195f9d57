package app.calories2

import y6.c_2
import y6.i_2

/**
 * Exceptions from receiver.e reach the caller; the key literal goes to i_2.d unchanged.
 */
class ClearCalorieUnitAction(private val receiver: c_2) {
    suspend operator fun invoke() {
        receiver.e(i_2.d("calorie_tracker_calorie_unit"))
    }
}
