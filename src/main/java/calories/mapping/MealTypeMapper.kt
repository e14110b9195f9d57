package calories.mapping

import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity

/**
 * Utility object for mapping between meal type keys (e.g., "breakfast", "lunch")
 * and their corresponding [CalorieTrackerMealTypeEntity] enum values.
 */
object MealTypeMapper {

    /**
     * Converts a dish type key (e.g., "breakfast") into the corresponding entity enum.
     *
     * @param dishTypeKey The string key representing a dish type (case-sensitive).
     * @return A [CalorieTrackerMealTypeEntity] enum value matching the given key.
     * @throws IllegalArgumentException If the key is not valid or recognized.
     *
     * Mapping:
     * - "breakfast" → [CalorieTrackerMealTypeEntity.BREAKFAST]
     * - "lunch" → [CalorieTrackerMealTypeEntity.LUNCH]
     * - "dinner" → [CalorieTrackerMealTypeEntity.DINNER]
     * - "snack", "morning_snack", "afternoon_snack" → [CalorieTrackerMealTypeEntity.SNACK]
     * - "other" → [CalorieTrackerMealTypeEntity.OTHER]
     */
    fun fromDishTypeKey(dishTypeKey: String): CalorieTrackerMealTypeEntity {
        // Matching is exact and case-sensitive, so "Breakfast" throws. Three keys collapse to
        // SNACK, so an entity cannot be turned back into its original key. Every key is distinct,
        // so branch order does not matter. Any unlisted key, including an empty one, throws
        // instead of defaulting.
        return when (dishTypeKey) {
            "morning_snack" -> CalorieTrackerMealTypeEntity.SNACK
            "breakfast" -> CalorieTrackerMealTypeEntity.BREAKFAST
            "dinner" -> CalorieTrackerMealTypeEntity.DINNER
            "lunch" -> CalorieTrackerMealTypeEntity.LUNCH
            "other" -> CalorieTrackerMealTypeEntity.OTHER
            "snack" -> CalorieTrackerMealTypeEntity.SNACK
            "afternoon_snack" -> CalorieTrackerMealTypeEntity.SNACK
            else -> throw IllegalArgumentException("Not a valid dish type key: $dishTypeKey")
        }
    }
}
