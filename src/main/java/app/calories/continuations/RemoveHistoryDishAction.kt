/*
 * Archives one dish locally by mapping it to an entity and writing that entity through the DAO's
 * update method.
 */
package app.calories.continuations

import app.calorietracker.domain.CalorieTrackerEntry
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity

public class RemoveHistoryDishAction(
  private val repository: CalorieTrackerRepositoryImpl,
  private val dish: CalorieTrackerEntry.Dish,
) {
  public suspend operator fun invoke(): Unit {
    // The dish is kept as an entity with ARCHIVED status and sent to an update call, not a delete.
    val entity = repository.localMapper.toDishEntryEntity(dish, CalorieTrackerEntrySyncStatusEntity.ARCHIVED)
    repository.localStore.database.calorieTrackerDao().updateDishEntry(entity)
  }
}
