package calorie.tracker.middleware

import app.analytics.calories.AnalyticsNames
import app.analytics.calories.CalorieTrackerAnalytics2
import app.analytics.calories.MealTypeNames
import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase
import app.calorie.goal.GetCalorieTrackerLogUseCase
import app.calorie.goal.GetCuisineTypeUseCase
import app.calorie.goal.GetRecentLoggedDishesUseCase
import app.calorie.goal.LoadCalorieHistoryUseCase
import app.calorie.goal.LoadCalorieTrackerHistoryRangeUseCase
import app.calorie.goal.SaveDishLogsUseCase
import app.calorie.goal.SaveDishPortionUseCase
import app.calorie.goal.SaveImageRequestUseCase
import app.calorie.goal.UpdateFoodLogUseCase
import app.calorie.goal.UpdateFoodLogsUseCase
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.PatchDishesRequest
import app.navigation3.FeedbackNavigator
import app.redux.ActionDispatcher
import food.diary.events.EditAmountValueChangedEvent
import food.diary.events.EditMealWeightScreenViewEvent
import food.diary.events.EditServingTypeTapEvent
import food.diary.events.MealViewDishesAmountChangeEvent
import food.diary.events.NutritionScoreViewTapEvent
import food.diary.events.SuggestFoodTapEvent
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLogAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.DishLoggingEvent
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.FoodScoreAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2
import com.jalvivo.obvibex.reduxcore.calories.findDish
import com.jalvivo.obvibex.reduxcore.calories.findDishWithServings
import com.jalvivo.obvibex.reduxcore.calories.getCaloriesValue
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import kotlinx.coroutines.flow.MutableSharedFlow
import nutrition.calc.AmountParser
import kotlin.math.abs

/**
 * This class implements the repository by reading the loaded tracker state, logging analytics,
 * calling the use cases and dispatching the resulting actions. Most methods do nothing unless the
 * state is Loaded.
 */
class CalorieTrackerEffects(
  private val store: ActionDispatcher<CalorieTrackerAction, CalorieTrackerState>,
  private val loader: GetCalorieTrackerLogUseCase,
  private val dishRepository4: UpdateFoodLogsUseCase,
  private val dishDetailsRepository: UpdateFoodLogUseCase,
  private val analyticsHelper: FeedbackNavigator,
  private val analytics: CalorieTrackerAnalytics2,
  private val favoritesRepository: SaveImageRequestUseCase,
  private val getRecentLoggedDishesUseCase: GetRecentLoggedDishesUseCase,
  private val searchRepository: LoadCalorieTrackerHistoryRangeUseCase,
  private val dishRepository5: SaveDishPortionUseCase,
  private val foodScoreRepository: SaveDishLogsUseCase,
  private val mealRepository: LoadCalorieHistoryUseCase,
  private val cuisineFetcher: GetCuisineTypeUseCase,
  private val incrementInteractionsUseCase: CalorieTrackerIncrementInteractionsUseCase,
  private val loggingEvents: MutableSharedFlow<CalorieTrackerAction.FoodLogAction.LoggingEvent>,
  private val imageHelper: CalorieTrackerImageInteractor,
) : CalorieTrackerRepository {

  override fun trackDishNameChanged(state: CalorieTrackerState) {
    val loaded = state as? CalorieTrackerState.Loaded
    // The input word is sent only when the last manual search succeeded; any other result sends an
    // empty word.
    val searchInput =
      (((loaded?.searchState?.manualSearchState?.searchResult) as? SearchResult2.Success)?.searchInput?.value ?: "")
    val searchMode = loaded?.searchState?.manualSearchState?.searchMode
    analytics.analytics.log(
      event = SuggestFoodTapEvent(
        screen = AnalyticsNames.searchModeName(searchMode),
        inputWord = searchInput
      )
    )
  }

  override suspend fun updateSearchItemScore(
    event: DishLoggingEvent.AmountFocusLost,
    state: CalorieTrackerState,
  ) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val manualSearch = loaded.searchState.manualSearchState ?: return
    val portions = manualSearch.suggestedPortions ?: return
    if (!manualSearch.isActive) return

    // Portions are matched by comparing this key with the string form of their dishId.
    val dishKey = event.uniqueDishId

    val enteredAmounts =
      manualSearch.enteredAmounts.toMutableMap()

    // Focus loss always clears the raw text for this dish, even when it does not parse, so the
    // field falls back to the stored amount.
    enteredAmounts.remove(dishKey)

    val enteredGrams =
      event.rawAmountText
        ?.let {
          // Text that does not parse gives null, which leaves editedAmounts and the portion amount
          // untouched. The text is always read as a solid, whatever the dish is.
          AmountParser.parseAmount(
            it,
            event.locale,
            event.measurementSystem,
            DishType.SOLID
          )?.grams
        }
    // Without a portion for this key nothing is dispatched, so the entered text and edited amounts
    // stay exactly as they were.
    val portion = portions.firstOrNull { it.dishId.toString() == dishKey } ?: return
    val (dish, servings) = loaded.findDishWithServings(portion.dishId)
    val gramsPerUnit = findEntryValue(dish, servings, portion.servingId)
    val currentGrams = gramsPerUnit * portion.amount

    val editedAmounts =
      manualSearch.editedAmounts.toMutableMap()

    if (enteredGrams != null) {
      // Differences up to 0.01 g count as unchanged, so an entry that only restates the current
      // weight clears the edit instead of recording one.
      if (abs(enteredGrams - currentGrams) > 0.01) editedAmounts[dishKey] =
        enteredGrams
      else editedAmounts.remove(dishKey)
    }

    val suggestedPortions =
      portions.toMutableList()

    // A changed weight rescales the portion amount to match the entered grams
    if (enteredGrams != null && abs(enteredGrams - currentGrams) > 0.01) {
      val idx =
        suggestedPortions.indexOfFirst {
          it.dishId.toString() == dishKey
        }

      if (idx >= 0) {
        val indexedPortion =
          suggestedPortions[idx]
        val dishId = indexedPortion.dishId
        val servingId =
          indexedPortion.servingId
        val (dish, servings) = loaded.findDishWithServings(dishId)
        val gramsPerUnit =
          findEntryValue(
            dish, servings, servingId
          )
        // The entered weight is turned back into serving units. For example, 150 g with 50 g per
        // serving gives an amount of 3.0.
        val newAmount = enteredGrams / gramsPerUnit
        suggestedPortions[idx] =
          indexedPortion.copy(amount = newAmount)
      }
    }

    store.dispatch(
      DishLoggingEvent.FieldFocusRemoved(
        enteredAmounts = enteredAmounts.toMap(),
        editedAmounts = editedAmounts.toMap(),
        suggestedPortions = suggestedPortions.toList()
      )
    )
  }

  override fun trackEditMealSaved(
    state: CalorieTrackerState,
    isStandard: Boolean,
  ) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val editMeal = loaded.editMealState ?: return
    val dish = loaded.findDish(editMeal.editedDish.dishId)
    val searchState = loaded.searchState
    val mode = searchState.manualSearchState?.searchMode
    val editType = editMeal.editMealType
    val scanSource = editMeal.loggingInfo.loggingType
    val aiSource = searchState.aiSummaryState?.source
    val screen = AnalyticsNames.editMealSourceName(editType, aiSource)
    val loggingName = CalorieTrackerAnalytics2.editLoggingTypeName(scanSource, mode, editType)
    // isStandard chooses between the "standard" and "custom" labels reported for the serving type.
    val servingType = if (isStandard) "standard" else "custom"
    analytics.analytics.log(
      EditServingTypeTapEvent(
        screen = screen,
        dishName = dish.name,
        loggingType = loggingName,
        servingType = servingType
      )
    )
  }

  override fun trackMealTypeToggled(
    type: CalorieTrackerMealType,
    isExpanded: Boolean,
    fendaDex: FocusLoadState,
  ) {
    // Toggles made before feature focus has loaded are not logged, because the screen name depends
    // on it.
    if (fendaDex !is FocusLoadState.LoadedFocusState) return
    val screen =
      if (fendaDex.isCalorieTrackerSelected) "food_diary_home_screen" else "food_diary"
    val mealType =
      MealTypeNames.mealTypeName(type)
    val expandType = if (isExpanded) "more" else "less"
    analytics.analytics.log(
      MealViewDishesAmountChangeEvent(
        screen = screen,
        mealType = mealType,
        expandType = expandType
      )
    )
  }

  override fun showEditMealSheet(state: CalorieTrackerState) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val editMeal = loaded.editMealState ?: return
    val dish = loaded.findDish(editMeal.editedDish.dishId)
    val searchState = loaded.searchState
    val mode = searchState.manualSearchState?.searchMode
    val editType = editMeal.editMealType
    val scanSource = editMeal.loggingInfo.loggingType
    val aiSource = searchState.aiSummaryState?.source
    analytics.trackMealEdited(
      editType = editType,
      dishName = dish.name,
      scanSource = scanSource,
      searchMode = mode,
      aiSource = aiSource
    )
  }

  override suspend fun handleLogFood(
    request: PatchDishesRequest,
    source: LogFoodSource,
    state: CalorieTrackerState,
  ) {
    if (state !is CalorieTrackerState.Loaded) return
    // The progress flag is cleared before the result is checked, so both success and failure end
    // the loading state.
    store.dispatch(DishLogAction.SetLoggingInProgress(isInProgress = true))
    // getValue throws if a requested dish or one of its servings is missing from the loaded state.
    val updatedDishes = request.newDishes.map { state.dishes.getValue(it.dishId) }
    val updatedServings =
      updatedDishes.flatMap { d -> d.servings.map { state.servings.getValue(it) } }
    // The dishes and servings are passed to the loader before the patch request is saved.
    loader(
      data = CalorieTrackerDishesAndServings(dish = updatedDishes, servings = updatedServings)
    )
    val result = foodScoreRepository(
      data = request
    )
    store.dispatch(DishLogAction.SetLoggingInProgress(isInProgress = false))
    result.fold(
      success = { store.dispatch(DishLogAction.PatchDishesSucceed(request = request)) },
      failure = {
        reportError(it)
        return
      }
    )
    // Only UPDATE_ALL reaches goBack, after its dishes are pushed to the food score state.
    // REMOVE_ALL opens the calorie tracker instead, and every other source stays on the current
    // screen.
    when (source) {
      LogFoodSource.AI_SUMMARY_UPDATE_ALL -> store.dispatch(FoodScoreAction.UpdateDishes(request))
      LogFoodSource.AI_SUMMARY_REMOVE_ALL -> {
        analyticsHelper.showCalorieTracker()
        return
      }

      else -> return
    }
    analyticsHelper.goBack()
  }

  override fun trackEditMealWeight(state: CalorieTrackerState) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val editMeal = loaded.editMealState ?: return
    val dish = loaded.findDish(editMeal.editedDish.dishId)
    val searchState = loaded.searchState
    val mode = searchState.manualSearchState?.searchMode
    val editType = editMeal.editMealType
    val amount = editMeal.getCaloriesValue()
    val scanSource = editMeal.loggingInfo.loggingType
    val aiSource = searchState.aiSummaryState?.source

    val screen = AnalyticsNames.editMealSourceName(editType, aiSource)
    val loggingName = CalorieTrackerAnalytics2.editLoggingTypeName(scanSource, mode, editType)
    // This rounds to two decimals before converting to text, so 123.456 is sent as 123.46.
    val value = (kotlin.math.round(amount * 100)/100).toString()
    analytics.analytics.log(
      EditAmountValueChangedEvent(
        screen = screen,
        dishName = dish.name,
        loggingType = loggingName,
        value = value
      )
    )
  }

  override suspend fun showFoodScores(
    type: CalorieTrackerMealType,
    state: CalorieTrackerState,
    fendaDex: FocusLoadState,
  ) {
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val entries = loaded.todayHistoryEntries.filter { it.mealType == type }
    // A meal type with no entries today opens nothing and logs nothing.
    if (entries.isEmpty()) return
    // The tap event is logged only once feature focus has loaded, but the food score opens either
    // way.
    if (fendaDex is FocusLoadState.LoadedFocusState) {
      val screen =
        if (fendaDex.isCalorieTrackerSelected) "food_diary_home_screen" else "food_diary"
      val mealType =
        MealTypeNames.mealTypeName(type)
      analytics.analytics.log(
        NutritionScoreViewTapEvent(
          screen = screen,
          mealType = mealType
        )
      )
    }
    val metadata =
      FoodScoreState.FoodScoreMetadata(
        dishes =
          entries, mealType = type, imageUrl =
          loaded.mealTypeImages[type].orEmpty(),
        viewSource = FoodScoreState.FoodScoreMetadata.ViewSource.CALORIE_TRACKER_MAIN,
        fullscreen = false
      )
    store.dispatch(
      FoodScoreAction.OpenFoodScore(
        metadata = metadata
      )
    )
  }

  override fun trackEditMealWeightSearch(
    state: CalorieTrackerState,
    isEnabled: Boolean,
  ) {
    if (!isEnabled) return
    val loaded = state as? CalorieTrackerState.Loaded ?: return
    val manualSearch = loaded.searchState.manualSearchState ?: return
    // The first suggested portion is used, or the first recent portion when there are no
    // suggestions or the list is empty. With neither, nothing is logged.
    val portion = manualSearch.suggestedPortions?.firstOrNull() ?: manualSearch.recentPortions.firstOrNull() ?: return
    val loggingType = manualSearch.loggingInfoById[portion.dishId]?.loggingType
    val mode = manualSearch.searchMode
    val event = CalorieTrackerAnalytics2.searchModeEventName(loggingType, mode)
    analytics.analytics.log(
      EditMealWeightScreenViewEvent(
        screen = "edit_meal_weight_search",
        source = event
      )
    )
  }
}
