/*
 * Turns calorie tracker state and dish-logging actions into analytics events, and also triggers a
 * few side effects: diary feedback navigation, syncing locally stored entries, and dispatching
 * store actions. Almost every handler first casts the state to CalorieTrackerState.Loaded and
 * reads its search or edit-meal sub-state. When that is missing, the handler either quits silently
 * or calls showCalorieTracker. The edit-meal handler first decides whether weights changed, then
 * emits one done-tap event, one event per removed dish and one per kept dish that counts as
 * changed, and finally logs search results or a fresh meal search.
 */
package calorie.tracker.middleware

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.EditMealType
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import com.jalvivo.obvibex.reduxcore.calories.SearchResult2
import com.jalvivo.obvibex.reduxcore.calories.SearchStatus
import com.jalvivo.obvibex.reduxcore.calories.findDish
import com.jalvivo.obvibex.reduxcore.calories.findDishWithServings
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.factories3.UiEffectDispatcher
import food.diary.events.DishListSearchFinishedEvent
import food.diary.events.DishScreenViewEvent
import food.diary.events.EditDishScreenViewEvent
import food.diary.events.EditMealWeightDoneTapEvent
import app.factories6.FeatureAccessState
import kotlin.math.abs
import kotlinx.coroutines.delay
import app.calorietracker.domain.CalorieTrackerDishPortion
import meals.portionAmount
import meals.toPortionValue
import app.navigation3.FeedbackNavigator
import nutrition.calc.AmountParser
import app.redux.ActionDispatcher
import results.Result
import app.text.TextSource
import app.analytics.calories.AnalyticsNames
import app.analytics.calories.CalorieTrackerAnalytics2
import app.calorie.goal.CalorieTrackerShouldShowFeedbackUseCase
import app.calorie.goal.GetCalorieTrackerDataUseCase
import app.calorie.goal.GetCalorieTrackerLogUseCase
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorie.goal.GetMealsByIdsUseCase
import app.calorie.goal.SaveDishPortionUseCase
import usecases.SyncLocalUnsyncedEntriesUseCase

/**
 * Implements CalorieTrackerRepository by reading the passed-in state on every call. It keeps no
 * state of its own, so each method works only from its arguments and the constructor's
 * collaborators.
 */
class CalorieTrackerMiddlewareImpl(
  private val store: ActionDispatcher,
  private val analyticsHelper: FeedbackNavigator,
  private val analytics: CalorieTrackerAnalytics2,
  private val favouritesRepository: GetCalorieTrackerMealUseCase,
  private val dishRepository3: GetMealsByIdsUseCase,
  private val cartRepository: GetCalorieTrackerDataUseCase,
  private val errorHandler: UiEffectDispatcher,
  private val idGenerator: TextSource,
  private val loader: GetCalorieTrackerLogUseCase,
  private val dishRepository5: SaveDishPortionUseCase,
  private val mealRepository: SyncLocalUnsyncedEntriesUseCase,
  private val calorieTrackerShouldShowFeedbackUseCase: CalorieTrackerShouldShowFeedbackUseCase,
) : CalorieTrackerRepository {

  override fun handleSearchStart(
    state: CalorieTrackerState,
    featureState: FeatureAccessState,
  ) {
    // Both the Loaded state and its manual search state are needed. Without either,
    // showCalorieTracker is called and nothing is tracked.
    val loadedState = state as? CalorieTrackerState.Loaded
    val searchState = loadedState?.searchState?.manualSearchState
    if (loadedState == null
      || searchState == null
    ) {
      analyticsHelper.showCalorieTracker()
      return
    }
    val searchMealType = loadedState.searchState.mealType
    // The AI flag is read from the feature state passed with this call, not stored, so each search
    // start reports the flag's current value.
    val isAiSearchEnabled = featureState.isEnabled(Feature.AI_CALORIE_TRACKER)
    val searchMode = searchState.searchMode
    analytics.trackMealSearch(searchMealType, isAiSearchEnabled, searchMode)
  }

  override fun logDishAdded(state: CalorieTrackerState) {
    val loadedState = state as? CalorieTrackerState.Loaded
    val editMealState = loadedState?.editMealState
    // As in handleSearchStart, a missing edit-meal state leads to showCalorieTracker rather than
    // an event.
    if (loadedState == null || editMealState == null) {
      analyticsHelper.showCalorieTracker()
      return
    }

    val editMealForm = editMealState.loggingInfo
    val dish = loadedState.findDish(editMealState.target.dishId)
    val dishName = dish.name
    val searchMode = loadedState.searchState.manualSearchState?.searchMode
    val editMealType = editMealState.editMealType

    // Adding a dish to the log emits a screen-view event. Every other edit type emits an
    // edit-screen event that also carries the edit source and the brand.
    if (editMealType == EditMealType.ADD_TO_LOGGING) {
      val loggingType = editMealForm.logType
      val loggingTypeName = loggingType?.let {
        CalorieTrackerAnalytics2.editLoggingTypeName(loggingType, searchMode, editMealType)
      } ?: "none"
      analytics.analytics.track(
        DishScreenViewEvent(
          loggingType = loggingTypeName,
          itemTitle = dishName,
        )
      )
    } else {
      analytics.analytics.track(
        EditDishScreenViewEvent(
          editMealSource = AnalyticsNames.editMealSourceName(
            editMealType = editMealType,
            aiSummarySource = loadedState.searchState.aiSummaryState?.source,
          ),
          brand = dish.brand,
          loggingType = CalorieTrackerAnalytics2.editLoggingTypeName(
            editMealForm.logType!!,
            searchMode,
            editMealType
          ),
          itemTitle = dishName,
        )
      )
    }
  }

  // Opens the diary feedback after a short pause when the feedback is due
  suspend fun debounceSearch() {
    if (calorieTrackerShouldShowFeedbackUseCase()) {
      // delay suspends this coroutine for 500 ms and can be cancelled, so cancelling the caller
      // during the pause keeps the feedback from opening.
      delay(500L)
      analyticsHelper.openDairyFeedback()
    }
  }

  override fun logSearchCompleted(state: CalorieTrackerState) {
    // Reporting needs all of these: a Loaded state, a manual search, a Success output, a text
    // query and DONE status. If any is missing, it returns without an event.
    val loadedState = state as? CalorieTrackerState.Loaded ?: return
    val searchState = loadedState.searchState.manualSearchState ?: return
    val searchOutput = searchState.searchOutput as? SearchResult2.Success ?: return
    val query = (searchOutput.searchInput as? ScanValue.TextValue)?.value
    if (query == null || searchState.status != SearchStatus.DONE) {
      return
    }

    val listSize = searchOutput.dishes.size
    val verifiedIndex = searchOutput.dishes.indexOfFirst { it.isVerified }
    // The position is 1-based. For dishes [unverified, verified, verified], the index is 1 and the
    // position is 2. With no verified dish, the event sends "none".
    val verifiedPosition = if (verifiedIndex >= 0) verifiedIndex + 1 else null
    val searchMode = searchState.searchMode
    analytics.analytics.track(
      DishListSearchFinishedEvent(
        searchModeName = AnalyticsNames.searchModeName(searchMode),
        searchQuery = query,
        listSize = listSize.toString(),
        verifiedPosition = verifiedPosition?.toString() ?: "none",
      )
    )
  }

  suspend fun submitSelectedDishes(state: CalorieTrackerState) {
    // Retries every locally stored unsynced entry in a single call to the sync use case.
    if (state !is CalorieTrackerState.Loaded) return
    val previousUnsuccessfulSubmissions =
      state.localUnsyncedEntries.values.toList()
    if (previousUnsuccessfulSubmissions.isEmpty()) {
      return
    }
    val saveResult = mealRepository(previousUnsuccessfulSubmissions)
    // Only a Success result dispatches an action, and it carries the returned ids as a set. Any
    // other result dispatches nothing.
    if (saveResult is Result.Success) {
      store.dispatch(CalorieTrackerAction.SyncLocalUnsyncedEntriesSucceed(saveResult.ids.toSet()))
    }
  }

  override suspend fun processEditMealAction(
    action: CalorieTrackerAction.DishLoggingEvent.FinishEditing,
    calorieTrackerState: CalorieTrackerState,
    featureState: FeatureAccessState,
    measurementSystem: MeasurementSystem,
  ) {
    val loadedState = calorieTrackerState as? CalorieTrackerState.Loaded
    val searchState = loadedState?.searchState?.manualSearchState
    val tempPortions = action.tempPortions
    // A weight mismatch is only computed for an auto-exit from the expanded cart that has temp
    // portions. Every other case counts as unchanged.
    val weightMismatch = if (loadedState != null
      && searchState != null
      && action.fromExpandedCart
      && action.isAutoExit
      && tempPortions != null
    ) {
      val previousPortions = action.previousLoggingPortions
      // Uses the action's previous portions, falling back to the search state's stored ones when
      // the action's list is empty. The same fallback is repeated at initialPrevious below.
      val previousStored = previousPortions.ifEmpty { searchState.previousPortions }
      hasWeightMismatch(
        loadedState = loadedState,
        initialPreviousPortions = previousStored,
        currentPreviousPortions = tempPortions,
        changedAmountTemp = action.editedAmount,
        markedForRemove = action.markedForRemove,
        isAutoExit = action.removeAllItems,
        tempEnteredAmount = action.tempEnteredAmount,
        measurementSystem = measurementSystem,
      )
    } else {
      false
    }
    with(analytics) {
      if (loadedState != null) {
        val servings = loadedState.servings
        val dishes = loadedState.dishes
        val calorieTrackerSearchState = loadedState.searchState
        val localSearchState = loadedState.searchState.manualSearchState
        if (localSearchState != null) {
          val loggingInfos = localSearchState.loggingInfos
          val tempEnteredAmount = action.tempEnteredAmount
          if (action.fromExpandedCart && action.isAutoExit) {
            val portions = action.tempPortions
            if (portions != null) {
              // Ids are compared as strings throughout. With removeAllItems, every temp portion
              // counts as removed, whatever markedForRemove holds.
              val markedForRemove = if (action.removeAllItems) {
                portions.map { it.dishId.toString() }.toSet()
              } else {
                action.markedForRemove.toSet()
              }
              val initialPrevious = action.previousLoggingPortions.ifEmpty {
                localSearchState.previousPortions
              }
              val initialPreviousIds = initialPrevious.map { it.dishId.toString() }.toSet()
              // A missing meal type leaves only this analytics block. The expanded-cart handling
              // after it still runs.
              val mealType = calorieTrackerSearchState.mealType ?: return@with
              // The logging type for the done-tap event comes from the first temp portion, or from
              // the first previous portion when no temp portions exist.
              val firstPortion = portions.firstOrNull() ?: initialPrevious.firstOrNull()
              val loggingType = firstPortion?.let { loggingInfos[it.dishId] }?.logType
              val logTypeName = CalorieTrackerAnalytics2.loggingTypeName(loggingType, localSearchState.searchMode)
              val exitType = if (action.removeAllItems) {
                "delete_all"
              } else {
                "done"
              }
              val dishesChanged = if (weightMismatch) {
                "yes"
              } else {
                "no"
              }
              // Exactly one done-tap event is sent per qualifying exit, before any per-dish
              // events.
              analytics.track(
                EditMealWeightDoneTapEvent(
                  screenName = "edit_meal_weight_search",
                  exitType = exitType,
                  dishesChanged = dishesChanged,
                  loggingType = logTypeName
                )
              )

              // Removed ids with no matching portion, no loaded dish or no logging info are
              // skipped without an event.
              markedForRemove.forEach { id ->
                val portion = portions.firstOrNull { it.dishId.toString() == id } ?: return@forEach
                val dish = dishes[portion.dishId] ?: return@forEach
                val serving = servings[portion.servingId]
                val loggingInfo = loggingInfos[portion.dishId] ?: return@forEach
                val amount = portion.toPortionValue(dish, serving)
                logWeightSearchRemoved(
                  source = CalorieTrackerLoggingSource.CART_EDIT,
                  dishName = dish.name,
                  loggingType = loggingInfo.logType,
                  portion = amount,
                  brand = dish.brand,
                  mealType = mealType,
                  isVerified = dish.isVerified,
                  searchMode = localSearchState.searchMode,
                  screenName = "edit_meal_weight_search",
                )
              }

              // Kept portions are logged only when they count as changed, which is decided below.
              // Removed portions are skipped here because they were already logged above.
              portions.forEach portions@{ portion ->
                val dish = dishes[portion.dishId] ?: return@portions
                if (markedForRemove.contains(portion.dishId.toString())) {
                  return@portions
                }
                val baseAmount = dish.defaultAmount
                val dishServings = loadedState.findDishWithServings(portion.dishId).second
                val serving = servings[portion.servingId]
                val loggingInfo = loggingInfos[portion.dishId] ?: return@portions

                // True when the dish was already among the initial previous portions. Dishes that
                // were not are always logged.
                val previousChanged = initialPreviousIds.contains(portion.dishId.toString())
                val amountEdited = previousChanged && action.editedAmount.containsKey(portion.dishId.toString())
                // The unit size is the matching serving's amount, or the dish's default amount
                // when the portion has no serving or it is not found. For example, 2 servings of
                // 30 gives amount 60.
                val servingAmount =
                  portion.servingId?.let { servingId -> dishServings.firstOrNull { it.id == servingId }?.amount }
                    ?: baseAmount
                val amount = portion.amount * servingAmount
                // A typed amount only counts when it differs from the stored portion
                val parsedGrams = if (previousChanged && !amountEdited && tempEnteredAmount.containsKey(
                    portion.dishId.toString()
                  )
                ) {
                  // The typed text is parsed as a solid, whatever the dish is. It only yields
                  // grams when the result differs from the stored amount by more than 0.01. For
                  // example, typing 75 against 60 yields 75.
                  val raw = tempEnteredAmount.getValue(portion.dishId.toString())
                  AmountParser.parseAmount(
                    text = raw,
                    localeId = localeProvider.getLocale(),
                    measurementSystem = measurementSystem,
                    dishType = DishType.SOLID,
                  )?.grams?.takeIf { abs(it - amount) > 0.01 }
                } else null

                if (!previousChanged || amountEdited || parsedGrams != null) {
                  // The parsed grams are converted back into portion units. Continuing the
                  // example, 75 / 30 gives 2.5, so the event reflects the typed weight and not the
                  // stored one.
                  val loggingPortion = if (parsedGrams != null) {
                    CalorieTrackerDishPortion(
                      dishId = portion.dishId,
                      servingId = portion.servingId,
                      amount = parsedGrams / servingAmount,
                    )
                  } else {
                    portion
                  }
                  val portionValue = loggingPortion.toPortionValue(dish = dish, serving = serving)
                  val portionAmount = loggingPortion.portionAmount(dish = dish, serving = serving)

                  logWeightSearch(
                    source = CalorieTrackerLoggingSource.CART_EDIT,
                    dishName = dish.name,
                    viewSource = loadedState.viewSource,
                    loggingType = loggingInfo.logType,
                    dishAmount = "",
                    portion = portionValue,
                    portionAmount = portionAmount,
                    brand = dish.brand,
                    mealType = mealType,
                    isVerified = dish.isVerified,
                    searchMode = localSearchState.searchMode,
                  )
                }
              }
            }
          }
        }
      }
    }

    // Only exits from the expanded cart go on to search-level logging.
    if (!action.fromExpandedCart) {
      return
    }
    // Deleting everything logs a fresh meal search, which needs a manual search state and a search
    // mode. Any other exit logs the current search results.
    if (action.removeAllItems) {
      val loadedState = calorieTrackerState as? CalorieTrackerState.Loaded ?: return
      val mealType = loadedState.searchState.mealType
      val searchState = loadedState.searchState.manualSearchState ?: return
      val searchMode = searchState.searchMode ?: return
      with(analytics) {
        val isAiEnabled = featureState.isEnabled(Feature.AI_CALORIE_TRACKER)
        trackMealSearch(mealType, isAiEnabled, searchMode)
      }
    } else {
      logSearchResults(calorieTrackerState)
    }
  }

  /**
   * Logs the edited dish's weight and then leaves the edit screen.
   */
  override suspend fun onDishWeightChanged(dish: CalorieTrackerDishPortion, state: CalorieTrackerState) {
    val loadedState = state as? CalorieTrackerState.Loaded
    if (loadedState != null) {
      val editMealState = loadedState.editMealState
      if (editMealState != null) {
        val loggingType = editMealState.loggingInfo.logType
        // These returns exit the whole method, so BackClicked is not dispatched when the meal
        // type, search state or search mode is missing.
        val mealType = loadedState.searchState.mealType ?: return
        // getValue throws when the dish id is missing, so the portion's dish must already be in
        // the Loaded state's dishes.
        val isVerified = loadedState.dishes.getValue(dish.dishId).isVerified
        val searchState = loadedState.searchState.manualSearchState ?: return
        val searchMode = searchState.searchMode ?: return
        val serving = loadedState.servings[dish.servingId]
        val logUnit = dish.toPortionValue(dish = loadedState.dishes.getValue(dish.dishId), serving = serving)
        val portionValue = dish.portionAmount(dish = loadedState.dishes.getValue(dish.dishId), serving = serving)
        val dishModel = loadedState.dishes.getValue(dish.dishId)
        analytics.logWeightSearch(
          source = CalorieTrackerLoggingSource.CART_EDIT,
          dishName = dishModel.name,
          viewSource = loadedState.viewSource,
          loggingType = loggingType,
          dishAmount = "",
          portion = logUnit,
          brand = dishModel.brand,
          mealType = mealType,
          isVerified = isVerified,
          searchMode = searchMode,
          portionAmount = portionValue,
        )
      }
    }
    // Reached when the state is not Loaded, when there is no edit-meal state, or after the weight
    // event has been logged.
    store.dispatch(CalorieTrackerAction.BackClicked)
  }

}
