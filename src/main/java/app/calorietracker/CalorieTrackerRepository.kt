package app.calorietracker

import app.calorietracker.ai.AiSearchFilter
import app.calorietracker.domain.CalorieTrackerAiImageRecord
import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.calorietracker.domain.CalorieTrackerDishRecord
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.DishLogAttempts
import app.calorietracker.domain.EntryChange
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import java.time.LocalDate
import java.time.OffsetDateTime
import usecase.Result
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails

/**
 * Data access for the calorie tracker, in the form of its implementation
 * (app.calories.continuations.CalorieTrackerRepositoryImpl): the local database and preferences,
 * and the REST store. Calls that can fail answer a Result; the use cases cast to it.
 * hasCompletedSetup is the only member that does not suspend.
 */
interface CalorieTrackerRepository {

    suspend fun getRecentLoggedDishes(limit: Int): Result<List<CalorieTrackerDishRecord>>

    suspend fun getCalorieUnit(): CalorieUnit?

    suspend fun getFoodScore(logIds: ArrayList<String>, score: Float?): Result<FoodScoreDetails>

    /** The food score use case's name for getFoodScore. */
    suspend fun saveRatings(logIds: ArrayList<*>, caloriesGoal: Float?): Result<FoodScoreDetails> =
        getFoodScore(logIds.mapTo(ArrayList()) { it.toString() }, caloriesGoal)

    suspend fun markBraleRoIntroShown()

    suspend fun getDailyGoal(): Int?

    suspend fun deleteEntries(entries: List<CalorieTrackerEntry.Dish>)

    suspend fun saveAiImageRecord(record: CalorieTrackerAiImageRecord)

    fun hasCompletedSetup(): Boolean?

    suspend fun searchFoods(query: String, cuisine: String): Result<CalorieTrackerDishesAndServings>

    suspend fun addFoodToDiary(dishesAndServings: CalorieTrackerDishesAndServings): Result<Unit>

    suspend fun syncHistory(from: LocalDate, to: LocalDate): Result<Unit>

    suspend fun searchFoodsLimited(query: String, limit: Int): Result<CalorieTrackerDishesAndServings>

    suspend fun syncEntries(entries: List<CalorieTrackerEntry.Dish>): Result<Unit>

    suspend fun markFirstDishLogged()

    suspend fun markScoreIntroShown()

    suspend fun clearCache()

    suspend fun getMealsOfType(type: CalorieTrackerMealType): Result<CalorieTrackerDishesAndServings>

    suspend fun updateEntryTime(id: String, time: Long)

    suspend fun updateEntry(entry: CalorieTrackerEntry.Dish): Result<Unit>

    suspend fun saveMacrosGoal(goal: CalorieTrackerMacrosGoal)

    suspend fun markOnboardingCompleted()

    suspend fun setCalorieUnit(unit: CalorieUnit)

    suspend fun markFeedbackShown()

    suspend fun setShouldHighlightBraleRo(enabled: Boolean)

    suspend fun getCuisineType(): CuisineType?

    suspend fun getTodaySummary(): CalorieTrackerAggregatedHistory

    suspend fun getDishLogAttempts(mealType: CalorieTrackerMealType): DishLogAttempts

    suspend fun deleteEntry(entry: CalorieTrackerEntry.Dish): Result<Unit>

    suspend fun getEntriesSince(time: OffsetDateTime): List<CalorieTrackerEntry.Dish>

    suspend fun invalidateAiImagesCache()

    suspend fun setNotificationsEnabled(enabled: Boolean)

    suspend fun searchWithAi(query: String, filter: AiSearchFilter): Result<CalorieTrackerDishesAndServings>

    suspend fun isNotificationsEnabled(): Boolean?

    suspend fun getShouldHighlightBraleRo(): Boolean?

    suspend fun setDailyGoal(goal: Int)

    suspend fun getDishesByIds(ids: List<Int>): Result<CalorieTrackerDishesAndServings>

    suspend fun getAiImageRecords(): List<CalorieTrackerAiImageRecord>

    suspend fun mergeMeals(
        created: List<CalorieTrackerEntry.Dish>,
        updated: List<CalorieTrackerEntry.Dish>,
        archived: List<CalorieTrackerEntry.Dish>,
    ): Result<Unit>

    suspend fun getMacrosGoal(): CalorieTrackerMacrosGoal?

    suspend fun setCuisinePreference(type: CuisineType)

    suspend fun getLastSyncTime(): Long?

    /** How many times the tracker has been used towards the goal; the feedback check reads it. */
    suspend fun getUserInteractionsCount(): Int?

    // The use count, the goals' reset, the barcode hint flag and an AI image's logging time (the
    // use cases of those names).
    suspend fun incrementInteractions()

    suspend fun decrementInteractions()

    suspend fun clearMacrosGoal()

    suspend fun clearDailyGoal()

    suspend fun getShouldShowAiBarcodeHint(): Boolean?

    suspend fun setShouldShowAiBarcodeHint(show: Boolean)

    suspend fun updateAiImageLoggingTime(imageUrl: String, loggingTime: Long)

    suspend fun searchByBarcode(barcode: String, maxResults: Int): Result<CalorieTrackerDishesAndServings>

    suspend fun syncChanges(changes: List<EntryChange>): Result<List<String>>
    /** The meal types, in their order. */
    suspend fun getMealTypes(): List<CalorieTrackerMealType> = CalorieTrackerMealType.entries.sortedBy { it.order }
}
