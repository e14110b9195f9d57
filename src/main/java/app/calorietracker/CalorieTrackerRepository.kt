package app.calorietracker

import app.calorietracker.domain.CalorieTrackerAiImageRecord
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import app.experiment.NewPromptExperiment
import java.io.Serializable
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Data access for the calorie tracker. Results are typed only as Any? or Serializable?, so each
 * caller must know the concrete type and cast it. hasCompletedSetup is the only member that does
 * not suspend, so it can be called outside a coroutine. Its Boolean? result means null has to be
 * handled apart from false.
 */
interface CalorieTrackerRepository {

    /**
     * The interface puts no range on weekOffset. What zero or a negative offset means is left to
     * the implementation.
     */
    suspend fun loadWeeklySummary(weekOffset: Int): Any?

    suspend fun getMealTypes(): Serializable?

    suspend fun saveRatings(ratings: ArrayList<*>, version: Float?): Any?

    suspend fun refresh(): Any?

    suspend fun clearCache(): Any?

    suspend fun syncEntries(entries: List<*>): Any?

    suspend fun saveBraleRoImage(image: CalorieTrackerAiImageRecord): Any?

    fun hasCompletedSetup(): Boolean?

    suspend fun searchFoods(
        query: String,
        mealId: String
    ): Any?

    suspend fun addEntry(entry: CalorieTrackerEntry): Any?

    suspend fun getEntriesBetween(
        start: LocalDate,
        end: LocalDate
    ): Any?

    suspend fun removeFoodFromMeal(
        foodId: String,
        mealId: Int
    ): Any?

    suspend fun deleteEntries(entryIds: List<*>): Any?

    suspend fun loadDiary(): Any?

    suspend fun loadSettings(): Any?

    suspend fun loadGoals(): Any?

    suspend fun loadMealEntries(mealType: CalorieTrackerMealType): Any?

    suspend fun updateAiImageLoggingTime(
        imageId: String,
        time: Long
    ): Any?

    suspend fun addFoodToDiary(food: CalorieTrackerDishesAndServings): Any?

    suspend fun saveCalorieTrackerMacros(macros: CalorieTrackerMacrosGoal): Any?

    suspend fun loadHistory(): Any?

    suspend fun saveCalorieUnit(value: CalorieUnit): Any?

    suspend fun loadFavorites(): Any?

    suspend fun saveShouldHighlightBraleRo(value: Boolean): Any?

    suspend fun getCuisineTypes(): Serializable?

    suspend fun loadStatistics(): Any?

    suspend fun clearMealEntries(mealType: CalorieTrackerMealType): Any?

    suspend fun removeFoodFromDiary(food: CalorieTrackerDishesAndServings): Any?

    suspend fun getEntriesSince(since: OffsetDateTime): Serializable?

    suspend fun clearDiary(): Any?

    suspend fun setShouldShowAiBarcodeHint(value: Boolean): Any?

    suspend fun submitFeedback(
        entryId: String,
        experimentName: NewPromptExperiment
    ): Any?

    suspend fun getRecentDishes(): Serializable?

    suspend fun getFavoriteDishes(): Serializable?

    suspend fun saveCalorieGoal(calories: Int): Any?

    suspend fun saveDishes(dishes: List<*>): Any?

    suspend fun getBraleRoImages(): Serializable?

    suspend fun mergeMeals(
        types: List<*>,
        days: List<*>,
        excludedIds: List<*>
    ): Any?

    suspend fun loadSavedMeals(): Any?

    suspend fun setCuisineType(type: CuisineType): Any?

    suspend fun loadCalorieGoal(): Serializable?

    /** How many times the tracker has been used towards the goal; the feedback check reads it. */
    suspend fun updateWeightGoal(): Int?
}
