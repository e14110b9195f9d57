/*
 * Derives calorie-tracker values from the global redux state. Dish and serving lookups check the
 * loaded state's maps first, then fall back to a successful manual search result, and fail with an
 * error otherwise. The daily nutrition summary sums today's history entries and sets them against
 * a calorie goal and macro targets. Whether the AI calorie tracker shows depends on the resolved
 * tag state, feature access and a remote-config experiment. The receiver-form wrappers only
 * delegate to the top-level functions; each needs its own @JvmName because both forms would
 * otherwise compile to the same static JVM signature in this file class.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.MacroCalculator
import app.calorietracker.domain.Calories
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerServing
import app.calorietracker.domain.Weight
import app.calories.EditMealState
import app.chat.factory.GlobalState
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.getAccessMap
import app.di.factory4.hasUpsellTagIn
import app.factories6.FeatureAccessState
import app.factories6.FeatureAccessStateFactory
import app.remoteconfig2.RemoteConfigState
import app.experiment.FdScreenExperiment
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import kotlin.math.roundToInt
import profilesync.LoadState
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2 as SearchResult

/**
 * Checks state.dishes first, then the dishes of a successful manual search. error() throws
 * IllegalStateException when neither holds the id, so callers must pass an id known to one of
 * them.
 */
fun findDish(state: CalorieTrackerState.Loaded, dishId: Int): CalorieTrackerDish {
    val searchState = state.searchState
    // The safe cast gives null when there is no manual search or its result is not Success, and
    // that skips the search fallback.
    val searchResult =
        (searchState.manualSearchState?.result as? SearchResult.Success)
    return state.dishes[dishId] ?: searchResult?.dishes
        ?.find { it.id == dishId }
        ?: error("Can't find dish with id: $dishId")
}

/**
 * Resolves the dish through findDish, then maps each of its serving ids. Each id is looked up in
 * state.servings first and then in the search result's servings map, and any id found in neither
 * throws. The list keeps the order and length of dish.servings, repeats included.
 */
fun findDishWithServings(
    state: CalorieTrackerState.Loaded,
    dishId: Int
): Pair<CalorieTrackerDish, List<CalorieTrackerServing>> {
    val searchState = state.searchState
    // The search result is computed again here for the servings fallback, because findDish does
    // not return it.
    val searchResult =
        (searchState.manualSearchState?.result as? SearchResult.Success)
    val dish = findDish(state, dishId)
    return dish to dish
        .servings
        .map { servingId ->
            state.servings[servingId]
                ?: searchResult?.servings?.get(servingId)
                ?: error("Can't find serving with id: $servingId")
        }
}

/**
 * Returns Idle unless both the tracker state and the user properties are Loaded. Otherwise it
 * returns consumed-versus-goal values for kcal and for carbs, fat and protein in grams.
 */
fun buildNutritionSummary(state: GlobalState): CaloriesState {
    val calorieTrackerState = state.calorieTrackerState
    val userLoadState = state.userState.userPropertiesState
    if (calorieTrackerState !is CalorieTrackerState.Loaded || userLoadState !is LoadState.Loaded) {
        return CaloriesState.Idle
    }

    // An empty list of today's entries gives 0.0 consumed.
    val caloriesConsumed =
        calorieTrackerState.todayHistoryEntries.fold(0.0) { acc, historyEntry ->
            acc + historyEntry.amountConsumed.kcal
        }
    val defaultCalorieGoal = userLoadState.user.calculateDailyCalories().toDouble()
    // The custom goal replaces the user-derived default for progress and macro targets, but the
    // default is still returned as the last field of Available.
    val currentCalorieGoal = calorieTrackerState.customCaloriesGoal?.kcal ?: defaultCalorieGoal
    // Entries whose dish is missing from state.dishes are dropped from the macro totals, although
    // their kcal still count in caloriesConsumed above. The Triple order is carbs, fats, proteins.
    val consumedGrams = calorieTrackerState
        .todayHistoryEntries
        .mapNotNull { historyEntry ->
            val dish = calorieTrackerState.dishes[historyEntry.dishId]
            if (dish != null) {
                // This is the ratio of the consumed amount to the dish's calories. For example,
                // 300 consumed of a 150-calorie dish gives 2, which doubles each macro. A
                // zero-calorie dish gives 0 rather than NaN.
                val grams = if (dish.calories.kcal > 0) historyEntry.amountConsumed.kcal / dish.calories.kcal else 0.0
                Triple(dish.carbs * grams, dish.fats * grams, dish.proteins * grams)
            } else {
                null
            }
        }
        .fold(Triple(0.0, 0.0, 0.0)) { (carbsAcc, fatAcc, proteinAcc),
                                       (carbs, fat, protein) ->
            Triple(carbsAcc + carbs, fatAcc + fat, proteinAcc + protein)
        }
    // Macro targets come from the goal rounded to whole kcal, so 1999.6 becomes 2000, combined
    // with the tracker's macrosGoal.
    val defaultMacros = MacroCalculator.calculateMacros(
        currentCalorieGoal.roundToInt(),
        calorieTrackerState.macrosGoal
    )
    val calories = CaloriesState.ProgressValue(
        Calories(caloriesConsumed),
        Calories(currentCalorieGoal)
    )
    val carbs = CaloriesState.ProgressValue(
        Weight(consumedGrams.first),
        Weight(defaultMacros.carbs)
    )
    val fat = CaloriesState.ProgressValue(
        Weight(consumedGrams.second),
        Weight(defaultMacros.fats)
    )
    val protein = CaloriesState.ProgressValue(
        Weight(consumedGrams.third),
        Weight(defaultMacros.proteins)
    )
    return CaloriesState.Available(calories, carbs, fat, protein, Calories(defaultCalorieGoal))
}

/**
 * A custom calorie value on the edit state takes precedence over the dish's own calories.
 */
internal fun getCaloriesValue(editMealState: EditMealState) =
    editMealState.customCalories ?: editMealState.dish.calories

/**
 * Only a Resolved tag state can give true. The user must then be outside the upsell case, have
 * AI_CALORIE_TRACKER enabled, and be in FdScTestVariant. Remote config is read only after the
 * feature check passes.
 */
fun isAiCalorieTrackerEnabled(
    pridaTroState: PridaTroState,
    featureAccessState: FeatureAccessState,
    remoteConfigState: RemoteConfigState,
): Boolean {
    return if (pridaTroState is PridaTroState.Resolved) {
        // Users with upsell tags only qualify when they also carry the premium pack light tag
        val accessMap = pridaTroState.getAccessMap()
        // A null access map or upsell tag list counts as having no upsell tags, because null ==
        // true is false.
        val inPackExp = accessMap?.upsellTags?.isNotEmpty() == true &&
                !pridaTroState.hasUpsellTagIn(WebTagGroup.TelneToLight)
        if (inPackExp) {
            false
        } else {
            val featureEnabled = featureAccessState.isEnabled(Feature.AI_CALORIE_TRACKER)
            if (featureEnabled) {
                remoteConfigState.get<FdScreenExperiment>() is FdScreenExperiment.FdScTestVariant
            } else {
                false
            }
        }
    } else {
        false
    }
}

/**
 * Feature access is rebuilt from the global state on every call.
 */
fun shouldShowAiCalorieTracker(state: GlobalState) =
    isAiCalorieTrackerEnabled(
        pridaTroState = state.pridaTroState,
        featureAccessState = FeatureAccessStateFactory.create(state),
        remoteConfigState = state.remoteConfigState,
    )

/** [shouldShowAiCalorieTracker] called on the state. */
@JvmName("shouldShowAiCalorieTrackerOf")
fun GlobalState.shouldShowAiCalorieTracker() = shouldShowAiCalorieTracker(this)

/** True while no hardware has been loaded for the user, that is on the first visit. */
fun HardwareState.isFirstVisit() = assignedHardwareState is AssignedHardwareState.Initial

/** findDish, findDishWithServings and getCaloriesValue in the receiver form the calorie tracker effects call. */
@JvmName("findDishOf")
fun CalorieTrackerState.Loaded.findDish(dishId: Int): CalorieTrackerDish = findDish(this, dishId)

@JvmName("findDishWithServingsOf")
fun CalorieTrackerState.Loaded.findDishWithServings(dishId: Int): Pair<CalorieTrackerDish, List<CalorieTrackerServing>> =
    findDishWithServings(this, dishId)

/** The edited dish's calories in kcal. */
@JvmName("caloriesValueKcal")
fun EditMealState.getCaloriesValue(): Double = getCaloriesValue(this).kcal

/** buildNutritionSummary in the receiver form the daily goal mapper calls. */
@JvmName("nutritionSummaryOf")
fun GlobalState.buildNutritionSummary(): CaloriesState = buildNutritionSummary(this)
