/*
 * Turns the global state into the calorie tracker screen's view state, rebuilding it from scratch
 * on every call. The tab mode decides root-screen and nutrition mode, and the Health Connect
 * banner type yields the access source and partial-permission flag that some callbacks capture.
 * The result is Loading until the nutrition summary is Available and the tracker is Loaded. After
 * that it is today's rounded ring and macros, four meal sections in a fixed order holding the
 * entries grouped by meal type, and callbacks that each hand the receiver to a mapper piece when
 * invoked.
 */
package com.jalvivo.obvibex.calorie.tracker.ui

import app.calorie.lambdas.LoggingOptionDispatchLambda
import app.calorie.lambdas.MapToViewState10Coroutine
import app.calorie.lambdas.MapToViewState14Lambda
import app.calorie.lambdas.MapToViewState15Lambda
import app.calorie.lambdas.MapToViewState1Lambda
import app.calorie.lambdas.MapToViewState2Lambda
import app.calorie.lambdas.MapToViewStateSuspendLambda3
import app.calorie.lambdas.MapToViewStateSuspendLambda6
import app.calorie.lambdas.MapToViewStateSuspendLambda7
import app.calorie.lambdas.MealTypeSelectedSuspendLambda
import app.chat.factory.GlobalState
import app.di4.toAccessSource
import app.events2.isPurchaseAllowed
import app.factories6.FeatureAccessStateFactory
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featurehealthconnectcommonui.components.HealthConnectBannerType
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import com.jalvivo.obvibex.reduxcore.calories.buildNutritionSummary
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.containsTab
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.workoutme.R
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * The calorie tracker screen's view state mapper is the screen dependencies object that
 * StateFactory builds (dispatcher, strings, Health Connect banner type provider): the mapper
 * pieces (MapToViewState*Lambda, *Continuation) take it under either name.
 */
typealias CalorieTrackerViewStateMapper = CalorieTrackerScreenDependencies

/**
 * Maps the global state to the calorie tracker screen: [CalorieTrackerViewState.Loading] until the
 * tracker and the user are loaded, then today's ring, macros and the four meal blocks with the
 * diary entries logged in each. Every callback dispatches through the mapper pieces.
 */
fun CalorieTrackerViewStateMapper.mapToViewState(globalState: GlobalState): CalorieTrackerViewState {
    // Names the receiver so each callback below can pass it on to its mapper piece.
    val mapper = this
    // Any state other than LoadedFocusState gives null here, and then both tab flags below fall
    // back to false.
    val tabs = (resolveFendaDexState(globalState) as? FocusLoadState.LoadedFocusState)?.mode
    val isCalorieTrackerTab = tabs?.containsTab(BottomTabItem.CALORIE_TRACKER) ?: false
    val isFoodTab = tabs?.containsTab(BottomTabItem.FOOD) ?: false
    // Computed once and reused for the banner type, the screen variant and the barcode logging
    // flag.
    val featureAccessState = FeatureAccessStateFactory.create(globalState)
    // The banner type is asked for the calorie tracker call source; the view action and the Health
    // Connect callbacks only see what is derived from it.
    val bannerType = healthConnectBannerTypeProvider.getBannerType(
        HealthConnectCallSource.CALORIE_TRACKER,
        globalState.healthMetricsState.healthConnectState,
        featureAccessState,
    )
    val accessSource = bannerType.toAccessSource()
    // Only PARTIAL_PERMISSIONS gives true; this flag goes to the pieces that open or select Health
    // Connect.
    val isPartialPermission = bannerType == HealthConnectBannerType.PARTIAL_PERMISSIONS
    // Reads the clock on each mapping, so a call after midnight shows the new day; Loading and
    // Loaded both carry it.
    val dateSelection = CalorieTrackerViewState.DateSelection(LocalDate.now())
    // An unknown source is the tab's own when the tracker is a bottom tab (MapToViewState1Lambda).
    val viewAction = CalorieTrackerViewState.ViewAction { source ->
        MapToViewState1Lambda(mapper, isCalorieTrackerTab, accessSource)(source)
    }
    // Built before the loaded check so the Loading state can also go back.
    val onBackClick: suspend () -> Unit = { MapToViewState2Lambda(mapper)() }
    // For example, a mode containing FOOD but not CALORIE_TRACKER gives a root screen in nutrition
    // mode.
    val isRootScreen = isCalorieTrackerTab || isFoodTab

    val summary = buildNutritionSummary(globalState)
    val calorieTrackerState = globalState.calorieTrackerState
    // Both must hold: a Loaded tracker with a summary that is not yet Available still gives
    // Loading. Past this return, both values are smart-cast to their loaded types.
    if (summary !is CaloriesState.Available || calorieTrackerState !is CalorieTrackerState.Loaded) {
        return CalorieTrackerViewState.Loading(dateSelection, isFoodTab, isRootScreen, onBackClick, viewAction)
    }

    // The when covers every CalorieUnit, so adding a unit fails to compile until it gets a string.
    val unitRes = when (calorieTrackerState.calorieUnit) {
        CalorieUnit.KCAL -> R.string.calorie_tracker_new_unit_kcal
        CalorieUnit.CAL -> R.string.calorie_tracker_new_unit_cal
    }
    // Entries keep their order within each meal; a meal with no entries has no key, which is why
    // the lookup below falls back to an empty list.
    val entriesByMeal = calorieTrackerState.todayHistoryEntries.groupBy { it.mealType }
    // This list's order is the sections' order on screen, and every section is built even when it
    // has no entries.
    val meals = listOf(
        Triple(CalorieTrackerMealType.BREAKFAST, "\uD83E\uDD51", R.string.calorie_tracker_new_breakfast),
        Triple(CalorieTrackerMealType.LUNCH, "\uD83C\uDF2E", R.string.calorie_tracker_new_lunch),
        Triple(CalorieTrackerMealType.DINNER, "\uD83E\uDD59", R.string.calorie_tracker_new_dinner),
        Triple(CalorieTrackerMealType.SNACK, "\uD83C\uDF6A", R.string.calorie_tracker_new_snacks),
    ).map { (mealType, emoji, titleRes) ->
        CalorieTrackerViewState.LoadedState.MealSection(
            mealType = mealType,
            mealName = emoji,
            macronutrients = localizationProvider.getString(titleRes),
            calories = calorieTrackerState.mealTypeImages[mealType],
            // An entry whose dish is not loaded has no name to show; it still counts in the ring.
            foodItems = entriesByMeal[mealType].orEmpty().mapNotNull { entry ->
                CalorieTrackerViewState.LoadedState.FoodItem(
                    id = entry.id,
                    name = calorieTrackerState.dishes[entry.dishId]?.name ?: return@mapNotNull null,
                    calories = localizationProvider.getString(unitRes, entry.amountConsumed.kcal.roundToInt().toString()),
                )
            },
        )
    }

    // Calorie and gram values are rounded one by one with roundToInt, which rounds halves up
    // (1849.5 kcal shows as 1850) and throws on NaN. Each callback builds its mapper piece only
    // when invoked; the food click also captures this loaded tracker state to look up the tapped
    // entry.
    return CalorieTrackerViewState.LoadedState(
        dateSelection = dateSelection,
        isNutritionMode = isFoodTab,
        isRootScreen = isRootScreen,
        onBackClick = onBackClick,
        viewAction = viewAction,
        consumedCalories = summary.caloriesValue.current.kcal.roundToInt(),
        targetCalories = summary.caloriesValue.goal.kcal.roundToInt(),
        calorieUnit = calorieTrackerState.calorieUnit,
        carbs = CalorieTrackerViewState.LoadedState.Macro(
            summary.carbsValue.current.grams.roundToInt(),
            summary.carbsValue.goal.grams.roundToInt(),
        ),
        fat = CalorieTrackerViewState.LoadedState.Macro(
            summary.fatValue.current.grams.roundToInt(),
            summary.fatValue.goal.grams.roundToInt(),
        ),
        protein = CalorieTrackerViewState.LoadedState.Macro(
            summary.proteinValue.current.grams.roundToInt(),
            summary.proteinValue.goal.grams.roundToInt(),
        ),
        mealSections = meals,
        screenVariant = if (featureAccessState.isEnabled(Feature.AI_CALORIE_TRACKER)) {
            // Chosen only when AI_CALORIE_TRACKER is enabled for this user's access state.
            CalorieTrackerViewState.ScreenVariant.AI
        } else {
            // Any other access state, including a disabled or unknown flag, gets the standard
            // screen.
            CalorieTrackerViewState.ScreenVariant.STANDARD
        },
        // The logging popup's third flag: barcode logging beside the AI scanner.
        hasAiLogging = featureAccessState.isEnabled(Feature.AI_BARCODE_INTEGRATION_TOGGLE),
        isChatAvailable = isPurchaseAllowed(globalState.billingState.purchaseState, globalState.pridaTroState),
        onInfoClick = { MapToViewStateSuspendLambda7(mapper) },
        onChatClick = { MapToViewState10Coroutine(mapper)() },
        onCircleEditClick = { MapToViewStateSuspendLambda3(mapper) },
        onAddMealClick = { mealType ->
            MapToViewStateMealTypeContinuation(mapper)(CalorieTrackerViewState.MealTypeClick(mealType))
        },
        onFoodClick = { foodItem ->
            HistoryEntryClickContinuation(calorieTrackerState, mapper)(CalorieTrackerViewState.HistoryEntryClick(foodItem.id))
        },
        onViewScoreClick = { mealType -> MealTypeSelectedSuspendLambda(mapper, mealType) },
        onShowMoreClick = { expand -> MapToViewStateSummaryContinuation(mapper)(expand) },
        onLoggingOptionClick = { option: CalorieTrackerLoggingOption -> LoggingOptionDispatchLambda(option, mapper) },
        onHideHealthConnectToastClick = { MapToViewStateSuspendLambda6(mapper) },
        onOpenGoogleHealthConnectClick = { MapToViewState15Lambda(mapper, isPartialPermission)() },
        onGhcSelectClick = { MapToViewState14Lambda(mapper, isPartialPermission)() },
    )
}
