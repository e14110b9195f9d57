package com.jalvivo.obvibex.data.calories.local.entities

/**
 * A dish's default serving type as stored. ServingTypeMapper writes it as the key "solid" or
 * "liquid" and reads unknown keys back as SOLID.
 */
enum class CalorieTrackerServingTypeEntity {
    SOLID,
    LIQUID,
}
