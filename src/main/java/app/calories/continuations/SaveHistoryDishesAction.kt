/*
 * Saves a list of dishes locally as new entries. Each dish is mapped to an entity with CREATED
 * sync status, and then all of them are inserted with one DAO call.
 */
package app.calories.continuations

import app.calorietracker.domain.CalorieTrackerEntry
import com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerEntrySyncStatusEntity

public class SaveHistoryDishesAction(
  private val dishes: List<CalorieTrackerEntry.Dish>,
  private val repository: CalorieTrackerRepositoryImpl,
) {
  public suspend operator fun invoke(): Unit {
    val entity = CalorieTrackerEntrySyncStatusEntity.CREATED
    val dishEntities =
        dishes.map { dish ->
          val dishEntity = repository.localMapper.toDishEntryEntity(dish, entity)
          dishEntity
        }
    // An empty dishes list still reaches insertDishEntries, as an empty list.
    repository.localStore.database.calorieTrackerDao().insertDishEntries(dishEntities)
  }
}
