/*
 * Holds one dish with its brand, nutrition values per serving, ingredient list, verification flag
 * and default serving type.
 */
package app.calorietracker.entities

import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerServingTypeEntity

/**
 * imageUrl is the only nullable field.
 */
data class CalorieTrackerDishEntity(
  val id: Int,
  val name: String,
  val brand: String,
  val imageUrl: String?,
  val caloriesPerServing: Double,
  val servingSize: Double,
  val proteins: Double,
  val fats: Double,
  val carbs: Double,
  val ingredients: List<String>,
  val isVerified: Boolean,
  val defaultServingType: CalorieTrackerServingTypeEntity
)
