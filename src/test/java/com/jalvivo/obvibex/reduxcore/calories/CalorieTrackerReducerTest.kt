/*
 * Drives the store's global reducer through sequences of calorie tracker actions, starting from a
 * loaded tracker, and checks the resulting loaded state. One test follows a meal's food score from
 * opening, through loaded details, to a patch by the AI summary. The other applies saved macros, a
 * calorie goal and a unit, plus a cuisine change that was not confirmed.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerAggregatedHistory
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.CalorieTrackerMacrosGoal
import app.calorietracker.domain.Calories
import app.calorietracker.domain.PatchDishesRequest
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.calorietracker.domain.entities.CuisineType
import com.jalvivo.obvibex.calorietracker.domain.entities.foodscore.FoodScoreDetails
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.FoodScoreAction
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import store.GlobalReducer

/** The store's reducer keeps the tracker's saved settings and the food score of a meal: opened, loaded, and patched by the AI summary. */
class CalorieTrackerReducerTest {

    private val reducer = GlobalReducer()
    private val day = LocalDate.of(2026, 3, 1)
    /**
     * Two dinner dishes on the same day; the score is opened for the soup only.
     */
    private val soup = CalorieTrackerEntry.Dish("e1", day, CalorieTrackerMealType.DINNER, 0L, Calories(200.0), 7, null)
    private val bread = CalorieTrackerEntry.Dish("e2", day, CalorieTrackerMealType.DINNER, 0L, Calories(150.0), 8, null)
    /**
     * Metadata for the opened score: the soup alone, the dinner meal type, an image name, and the
     * main tracker screen as the source.
     */
    private val metadata = FoodScoreState.FoodScoreMetadata(listOf(soup), CalorieTrackerMealType.DINNER, "dinner.jpg", FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN)

    /**
     * Every test starts from the state that a local history load produces, because the food score
     * and the settings live inside CalorieTrackerState.Loaded.
     */
    private fun loaded(): GlobalState = reducer(
        GlobalState(),
        CalorieTrackerAction.LocalHistoryLoaded(
            CalorieTrackerAggregatedHistory(emptyList(), emptyList(), emptyList(), emptyList()),
            CalorieTrackerMacrosGoal(50, 20, 30), CalorieUnit.KCAL, CuisineType.ENGLISH, null, emptyMap(),
        ),
    )

    /**
     * Casts to Loaded, so it throws if an action left the tracker unloaded.
     */
    private fun GlobalState.foodScore() = (calorieTrackerState as CalorieTrackerState.Loaded).foodScoreState

    @Test
    fun anOpenedScoreLoadsThenHoldsItsDetailsAndAPatchedMealLoadsAgain() {
        val details = FoodScoreDetails(
            72, 350.0, 40.0, 12.0, 20.0,
            FoodScoreDetails.MacroLevels(
                FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.OPTIMAL, 45),
                FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.LOW, 20),
                FoodScoreDetails.MacroLevel(FoodScoreDetails.MacroLevel.Level.OPTIMAL, 35),
            ),
            FoodScoreDetails.Insights(emptyList(), emptyList()),
        )
        // Opening a score stores its metadata and sets the status to Loading until the details
        // arrive.
        var state = reducer(loaded(), FoodScoreAction.OpenFoodScore(metadata))
        assertEquals(FoodScoreState(metadata, FoodScoreState.Status.Loading), state.foodScore())

        state = reducer(state, FoodScoreAction.FoodScoreDetailsLoadingSucceed(details, metadata))
        // The loaded status copies the dishes, the image name and the meal type from the metadata
        // next to the details.
        assertEquals(FoodScoreState.Status.Loaded(details, listOf(soup), "dinner.jpg", CalorieTrackerMealType.DINNER), state.foodScore().status)

        // The AI summary swaps the soup's amount and adds bread: the meal changes and its score loads again.
        val moreSoup = soup.copy(amountConsumed = Calories(300.0))
        state = reducer(state, FoodScoreAction.UpdateDishes(PatchDishesRequest(newDishes = listOf(bread), updateDishes = listOf(moreSoup))))
        // The updated soup, now 300, stays first and the new bread is appended after it.
        assertEquals(listOf(moreSoup, bread), state.foodScore().metadata!!.dishes)
        // A patch marks the metadata as edited and drops the status back to Loading.
        assertEquals(true to FoodScoreState.Status.Loading, state.foodScore().metadata!!.edited to state.foodScore().status)
    }

    @Test
    fun savedSettingsReachTheTrackerAndAnUnconfirmedCuisineDoesNot() {
        var state = reducer(loaded(), CalorieTrackerAction.UpdateMacros(CalorieTrackerMacrosGoal(40, 30, 30)))
        // The custom goal stores 1800 as Calories; the second argument is not among the fields
        // checked below.
        state = reducer(state, CalorieTrackerAction.DailyGoalCaloriesSaveClicked(1800.0, -200))
        state = reducer(state, CalorieTrackerAction.DailyGoalUnitSaveClicked(CalorieUnit.CAL))
        // Because the new cuisine is not confirmed, the last cuisine is not applied and English
        // from the history load stays.
        state = reducer(state, CalorieTrackerAction.ChangeCuisine(CuisineType.entries.last(), newCuisineSelected = false))

        val tracker = state.calorieTrackerState as CalorieTrackerState.Loaded
        assertEquals(
            listOf<Any?>(CalorieTrackerMacrosGoal(40, 30, 30), Calories(1800.0), CalorieUnit.CAL, CuisineType.ENGLISH),
            listOf(tracker.macrosGoal, tracker.customCaloriesGoal, tracker.calorieUnit, tracker.selectedCuisine),
        )
    }
}
