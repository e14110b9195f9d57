package com.jalvivo.obvibex.calorietracker.domain.entities

/** The macronutrients that have a goal of their own. */
enum class Macronutrient {
    PROTEIN,
    CARBS,
    FAT,
}
