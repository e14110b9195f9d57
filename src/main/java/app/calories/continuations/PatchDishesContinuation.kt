/*
 * Turns one batch of dish changes into local entities and passes them to a single DAO call. The
 * existing dishes go as ids only, and the updated and new dishes go as full entities.
 */
package app.calories.continuations

import app.calorietracker.domain.CalorieTrackerEntry
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity

public class PatchDishesContinuation(
  private val repository: CalorieTrackerRepositoryImpl,
  private val dishIds: List<CalorieTrackerEntry.Dish>,
  private val updatedDishes: List<CalorieTrackerEntry.Dish>,
  private val createdDishes: List<CalorieTrackerEntry.Dish>,
) {
  public suspend operator fun invoke(): Unit {
    // Only the id of each dish in dishIds is passed on, and its other fields are not used.
    val localDishIds = dishIds.map { it.id }
    // Updated and created dishes share one mapper and differ only in the sync status they are
    // tagged with.
    val updatedEntities = updatedDishes.map { repository.localMapper.toDishEntryEntity(it, CalorieTrackerEntrySyncStatusEntity.UPDATED) }
    val createdEntities = createdDishes.map { repository.localMapper.toDishEntryEntity(it, CalorieTrackerEntrySyncStatusEntity.CREATED) }
    repository.localStore.database.calorieTrackerDao().patchDishEntries(localDishIds, updatedEntities, createdEntities)
  }
}
