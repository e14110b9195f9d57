/*
 * Holds one plan day: its date label, dishes, and past flag.
 */
package app.mealplan2

import java.util.ArrayList

data class DayProps(
    val dayId: String,
    val dateText: String,
    val dishes: ArrayList<DishProps>,
    val isPast: Boolean,
)
