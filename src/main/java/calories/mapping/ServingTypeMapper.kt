package calories.mapping

import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerServingTypeEntity
import logging.Logger2

/**
 * Utility object for mapping between serving type keys (e.g., "solid", "liquid")
 * and the corresponding [CalorieTrackerServingTypeEntity] enum values.
 */
object ServingTypeMapper {

    /**
     * Converts a [CalorieTrackerServingTypeEntity] enum value to its string key representation.
     *
     * @param servingType The enum representing the serving type.
     * @return A lowercase string key: "solid" for [CalorieTrackerServingTypeEntity.SOLID],
     *         "liquid" for [CalorieTrackerServingTypeEntity.LIQUID].
     */
    fun toKey(servingType: CalorieTrackerServingTypeEntity): String {
        // The when has no else, so adding an enum value will not compile until a key is added
        // here.
        return when (servingType) {
            CalorieTrackerServingTypeEntity.SOLID -> "solid"
            CalorieTrackerServingTypeEntity.LIQUID -> "liquid"
        }
    }

    /**
     * Converts a string key ("solid" or "liquid") into a [CalorieTrackerServingTypeEntity] enum.
     *
     * If the key is not recognized, defaults to [CalorieTrackerServingTypeEntity.SOLID]
     * and logs the invalid key.
     *
     * @param servingTypeKey The string representing the serving type ("solid" or "liquid").
     * @return The corresponding enum value.
     */
    fun fromKey(servingTypeKey: String): CalorieTrackerServingTypeEntity {
        // This never throws, unlike the meal and sync mappers. Unknown or differently cased keys
        // become SOLID. fromKey(toKey(x)) returns x for both values, but "Solid" comes back as
        // "solid" after a round trip.
        return when (servingTypeKey){
            "solid" -> CalorieTrackerServingTypeEntity.SOLID
            "liquid" -> CalorieTrackerServingTypeEntity.LIQUID
            else ->  CalorieTrackerServingTypeEntity.SOLID.also {
                // The exception only carries the message to Logger2.d and is never thrown.
                Logger2.d(
                    InvalidKeyException2(
                        "Not a valid serving type key: $servingTypeKey, defaulting to SOLID"
                    )
                ) }
        }

    }
}
