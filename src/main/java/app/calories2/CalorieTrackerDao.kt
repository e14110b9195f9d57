/*
 * Declares the suspend storage operations for dishes, servings, history entries, AI image records
 * and sync logs, and builds several multi-step writes out of them as default bodies. Each default
 * body calls the abstract inserts and deletes in a fixed order within one coroutine, so if one
 * step throws, the steps after it never run. DishWithServings is the read shape that pairs a dish
 * with its serving rows.
 */
package app.calories2

import app.calorietracker.entities.CalorieTrackerAiImageRecordEntity
import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerDishHistoryEntity
import app.calorietracker.entities.CalorieTrackerServingEntity
import java.time.LocalDate

interface CalorieTrackerDao {

    suspend fun loadDayHistory(date: LocalDate): List<DishWithServings>

    suspend fun loadDish(dishId: Int): DishWithServings?

    suspend fun loadDishesByDate(date: MutableList<LocalDate>): List<DishWithServings>

    suspend fun loadDishesBetween(startDate: LocalDate, endDate: LocalDate): List<DishWithServings>

    /**
     * Both the list and its elements are nullable, so a caller has to handle a null result as well
     * as null entries inside it.
     */
    suspend fun loadCaloriesGoal(id: Long): List<CaloriesGoalEntity?>?

    suspend fun insertSyncLog(log: String, timestamp: Long)

    suspend fun deleteAll()

    /**
     * Inserts the history dishes, then the servings, and passes ids to deleteHistoryDishes only
     * after both inserts return; an empty ids list still reaches that call.
     */
    suspend fun saveFullHistory(dishes: List<CalorieTrackerDishHistoryEntity>, servings: List<CalorieTrackerServingEntity>, ids: ArrayList<String>) {
        insertHistoryDishes(dishes)
        insertHistoryServings(servings)
        deleteHistoryDishes(ids)
    }

    suspend fun insertDishes(dishes: List<CalorieTrackerDishEntity>)

    suspend fun insertHistoryDishes(dishes: List<CalorieTrackerDishHistoryEntity>)

    /**
     * Performs only the two insert steps of saveFullHistory and has no delete step, so it removes
     * nothing itself.
     */
    suspend fun replaceDishesAndServingsImpl(dishes: ArrayList<CalorieTrackerDishHistoryEntity>, servings: ArrayList<CalorieTrackerServingEntity>) {
        insertHistoryDishes(dishes)
        insertHistoryServings(servings)
    }

    suspend fun insertDishesList(dishes: ArrayList<CalorieTrackerDishEntity>)

    suspend fun insertServings(servings: List<CalorieTrackerServingEntity>)

    suspend fun insertHistoryServings(servings: List<CalorieTrackerServingEntity>)

    suspend fun removeDishesByIds(dishIds: List<Int>)

    suspend fun insertEntry(entry: CalorieTrackerAiImageRecordEntity)

    /**
     * Despite its name, this sends the dishes to insertDishes rather than insertHistoryDishes;
     * only the deletion by ids acts on history entries.
     */
    suspend fun updateHistoryDishes(dishes: ArrayList<CalorieTrackerDishEntity>, servings: ArrayList<CalorieTrackerServingEntity>, ids: ArrayList<String>) {
        insertDishes(dishes)
        insertServings(servings)
        deleteHistoryDishes(ids)
    }

    suspend fun updateDish(selectedServing: CalorieTrackerDishHistoryEntity)

    suspend fun deleteServings(dishIds: List<Int>)

    suspend fun deleteHistoryDishes(entryIds: List<String>)

    /**
     * Deletes the servings for the given ids before the dishes themselves, and uses the same id
     * list for both calls.
     */
    suspend fun removeDishesImpl(dishIds: List<Int>) {
        deleteServings(dishIds)
        removeDishesByIds(dishIds)
    }

    // The members the repository (CalorieTrackerRepositoryImpl) reads and writes through; the
    // ones an existing member already does run it.
    suspend fun insertAiImageRecord(record: CalorieTrackerAiImageRecordEntity) = insertEntry(record)

    suspend fun insertDishesWithServings(dishes: List<CalorieTrackerDishEntity>, servings: List<CalorieTrackerServingEntity>) {
        insertDishes(dishes)
        insertServings(servings)
    }

    /**
     * Uses the same order as insertDishesWithServings and adds the history insert as the last
     * step.
     */
    suspend fun insertDishesServingsAndHistory(
        dishes: List<CalorieTrackerDishEntity>,
        servings: List<CalorieTrackerServingEntity>,
        history: List<CalorieTrackerDishHistoryEntity>,
    ) {
        insertDishes(dishes)
        insertServings(servings)
        insertHistoryDishes(history)
    }

    suspend fun getDishesWithServings(dishIds: List<Int>): List<DishWithServings>

    suspend fun deleteHistoryByIds(entryIds: List<String>)

    suspend fun getHistoryBetween(startDate: LocalDate, endDate: LocalDate): List<CalorieTrackerDishHistoryEntity>

    suspend fun getHistorySince(timeMillis: Long): List<CalorieTrackerDishHistoryEntity>

    suspend fun updateEntryTime(entryId: String, timeMillis: Long)

    suspend fun getAiImageRecords(): List<CalorieTrackerAiImageRecordEntity>

    suspend fun deleteAiImageRecords(records: List<CalorieTrackerAiImageRecordEntity>)

    /** The latest history entries, one per row, with their dish and servings. */
    suspend fun getRecentHistory(limit: Int): List<HistoryWithDishAndServings>

    suspend fun getHistoryForDay(date: LocalDate): List<HistoryWithDishAndServings>

    /** Sent changes: 'updated' and 'created' entries become 'synced'. */
    suspend fun markHistorySynced(entryIds: List<String>)
}
