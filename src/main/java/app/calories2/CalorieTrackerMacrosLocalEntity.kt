/*
 * Holds carbs, fat and protein as whole-number Int values with no units attached.
 */
package app.calories2

data class CalorieTrackerMacrosLocalEntity(
    val carbs: Int,
    val fat: Int,
    val protein: Int,
)
