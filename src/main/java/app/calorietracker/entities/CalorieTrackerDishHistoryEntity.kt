package app.calorietracker.entities

import app.calorietracker.domain.Calories
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity
import com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerMealTypeEntity
import java.time.LocalDate

data class CalorieTrackerDishHistoryEntity(
  val entryId: String,
  val date: LocalDate,
  val timeAddedMillis: Long,
  val dishId: Int,
  val calories: Double,
  val mealType: CalorieTrackerMealTypeEntity,
  val syncStatus: CalorieTrackerEntrySyncStatusEntity,
  val selectedServing: Long?
) {

  /**
   * Returns a copy where only the timestamp changes; entryId, syncStatus and all other fields
   * carry over.
   */
  // The names the repository (CalorieTrackerRepositoryImpl) reads an entry by.
  val id: String get() = entryId

  val servingId: Long? get() = selectedServing

  val amount: Calories get() = Calories(calories)

  val loggedAt: Long get() = timeAddedMillis

  fun withTimeAddedMillis(newTimeAddedMillis: Long): CalorieTrackerDishHistoryEntity =
    copy(timeAddedMillis = newTimeAddedMillis)
}
