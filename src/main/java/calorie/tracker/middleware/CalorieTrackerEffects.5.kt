package calorie.tracker.middleware

import app.analytics.calories.CalorieTrackerAnalytics
import app.calorie.goal.CalorieTrackerIncrementInteractionsUseCase
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorie.goal.GetCuisineTypeUseCase
import app.calorie.goal.LoadCalorieGoalUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosGoalUseCase
import app.calorie.goal.LoadCalorieTrackerMacrosUseCase
import app.calorie.goal.LoadCalorieUnitUseCase
import app.calorie.goal.PhotoSource
import app.calorie.goal.SaveDishPortionUseCase
import app.calorie.goal.SearchDishesByBarcodeRequest
import app.calorie.goal.SearchDishesByBarcodeUseCase
import app.calorie.goal.SearchDishesRequest
import app.calorie.goal.SearchRecipesByCuisineUseCase
import app.calorietracker.domain.CalorieTrackerEntry
import app.mealplan3.DishDetailsAction
import app.factories3.UiEffectDispatcher
import app.errors.ErrorEffect
import app.errors.GenericErrorEffect
import app.navigation3.FeedbackNavigator
import app.snackbar.FoodLoggedSnackbar
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorietracker.domain.entities.BarcodeScanningFailReason
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState.FoodScoreMetadata.ViewSource
import com.jalvivo.obvibex.reduxcore.calories.LogFoodSource
import com.jalvivo.obvibex.reduxcore.calories.ScanValue
import app.weightinput.Result
import healthmetrics.HistoryAction
import java.net.UnknownHostException

@Suppress("TooManyFunctions")
class CalorieTrackerEffects(
    private val foodDiaryRepository: LoadCalorieTrackerMacrosUseCase,
    private val loadCalorieTrackerMacrosUseCase: LoadCalorieTrackerMacrosGoalUseCase,
    private val calorieUnitFetcher: LoadCalorieUnitUseCase,
    private val calorieGoalLoader: LoadCalorieGoalUseCase,
    private val analyticsHelper: FeedbackNavigator,
    private val analytics: CalorieTrackerAnalytics,
    private val foodRepository: SearchRecipesByCuisineUseCase,
    private val barcodeFetcher: SearchDishesByBarcodeUseCase,
    private val favouritesRepository: GetCalorieTrackerMealUseCase,
    private val errorHandler: UiEffectDispatcher,
    private val dishPortionSaver: SaveDishPortionUseCase,
    private val store: ActionDispatcher,
    private val cuisineFetcher: GetCuisineTypeUseCase,
    private val favoritesRepository: PhotoSource,
    private val imageCacheRepository: ImageCacheRepository,
    private val incrementInteractionsUseCase: CalorieTrackerIncrementInteractionsUseCase,
) : CalorieTrackerRepository {

    override suspend fun handleSearchAction(
        searchInput: ScanValue,
        state: CalorieTrackerState,
    ) {
        // Searches are ignored unless the state is Loaded, since the text search needs
        // selectedCuisine and analytics needs searchState.
        if (state !is CalorieTrackerState.Loaded) return
        val result = when (searchInput) {
            is ScanValue.BarcodeValue -> {
                // An empty barcode returns before any request, so no QueryResult action is
                // dispatched.
                if (searchInput.value.isEmpty()) return
                barcodeFetcher(
                    SearchDishesByBarcodeRequest(searchInput.value, Int.MAX_VALUE)
                )
            }
            is ScanValue.TextValue -> {
                // An empty query returns before any request, so no QueryResult action is
                // dispatched.
                if (searchInput.value.isEmpty()) return
                foodRepository(
                    SearchDishesRequest(searchInput.value, state.selectedCuisine)
                )
            }
        }
        when (result) {
            is Result.Success -> {
                val response = result.data
                // Dishes with zero or negative calories are dropped before dispatch, so the UI,
                // the dish count and the verified index all see only the filtered list.
                val suitableDishes = response.dishes.filter { it.calories > 0.0 }
                store.dispatch(
                    CalorieTrackerAction.DishLoggingEvent.QueryResultSuccess(
                        searchInput = searchInput,
                        dishes = suitableDishes,
                        servings = response.servings,
                    )
                )
                // Only text searches with a manual search state are tracked. Barcode results stop
                // after the dispatch.
                if (searchInput !is ScanValue.TextValue) return
                val manualSearchState = state.searchState.manualSearchState ?: return
                // Counted after filtering. For example, 5 results with 2 at zero calories give 3,
                // and if the third remaining dish is the first verified one, firstVerifiedDish is
                // 3.
                val totalDishes = suitableDishes.size
                // 1-based position of the first verified dish, or null when none is verified
                val firstVerifiedDishIndex =
                    suitableDishes.indexOfFirst { it.isVerified }.takeIf { it >= 0 }?.plus(1)
                analytics.track(
                    name = searchInput.value,
                    totalDishes = totalDishes,
                    firstVerifiedDish = firstVerifiedDishIndex,
                    searchMode = manualSearchState.searchMode,
                )
            }
            is Result.Error -> {
                // Both input types dispatch QueryResultError before any effect is emitted.
                when (searchInput) {
                    is ScanValue.TextValue -> {
                        store.dispatch(
                            CalorieTrackerAction.DishLoggingEvent.QueryResultError(searchInput)
                        )
                        // An unresolvable host is shown as ErrorEffect. Every other failure is
                        // shown as GenericErrorEffect.
                        if (result.error is UnknownHostException) {
                            errorHandler.emitEffect(ErrorEffect)
                        } else {
                            errorHandler.emitEffect(GenericErrorEffect)
                        }
                    }
                    is ScanValue.BarcodeValue -> {
                        store.dispatch(
                            CalorieTrackerAction.DishLoggingEvent.QueryResultError(searchInput)
                        )
                        // Both barcode analytics calls get the same reason: no internet connection
                        // for an unresolvable host, unknown error otherwise.
                        if (result.error is UnknownHostException) {
                            errorHandler.emitEffect(ErrorEffect)
                            analytics.trackBarcodeSearchFailure(
                                reason = BarcodeScanningFailReason.NO_INTERNET_CONNECTION
                            )
                            analytics.trackBarcodeFailure(
                                barcode = searchInput.value,
                                reason = BarcodeScanningFailReason.NO_INTERNET_CONNECTION
                            )
                        } else {
                            errorHandler.emitEffect(GenericErrorEffect)
                            analytics.trackBarcodeSearchFailure(
                                reason = BarcodeScanningFailReason.UNKNOWN_ERROR
                            )
                            analytics.trackBarcodeFailure(
                                barcode = searchInput.value,
                                reason = BarcodeScanningFailReason.UNKNOWN_ERROR
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-Loaded states or a missing manual search state log nothing.
     */
    override fun logSearchResults(state: CalorieTrackerState) {
        if (state is CalorieTrackerState.Loaded) {
            val manualSearchState = state.searchState.manualSearchState ?: return
            val dishCount = manualSearchState.dishes.size
            val searchMode = manualSearchState.searchMode
            analytics.logFoodCartScreenViewEvent(
                dishCount = dishCount,
                logType = CalorieTrackerAnalytics.searchModeKey(searchMode),
            )
        }
    }

    @Suppress("LongMethod")
    suspend fun logFoodItems(
        addedDishes: List<CalorieTrackerEntry.Dish>,
        isScannerFlow: Boolean,
        mealType: CalorieTrackerMealType,
        imageUrl: String,
        logFoodSource: LogFoodSource,
        mealTypesToUrls: Map<String, CalorieTrackerEntry.Dish>,
        barcodeFlow: Boolean,
    ) {
        // The interaction counter is bumped on every log, whatever the source.
        incrementInteractionsUseCase()
        // Logging from dish details only resets that screen. There is no snackbar, navigation or
        // food score.
        if (logFoodSource == LogFoodSource.DISH_DETAILS) {
            store.dispatch(DishDetailsAction.Reset)
        } else {
            // The scanner branch runs only when isScannerFlow is true and the source is
            // AI_SCANNER. Any other combination takes the snackbar path.
            if (!isScannerFlow || logFoodSource != LogFoodSource.AI_SCANNER) {
                analyticsHelper.showCalorieTracker()
                errorHandler.emitEffect(FoodLoggedSnackbar)
                debounceSearch()
            } else {
                // The photo is saved only when the URL is non-blank and at least one dish exists,
                // named after the first dish's timeAdded. An empty dish list skips the save, but
                // OpenFoodScore is still dispatched with no dishes.
                if (imageUrl.isNotBlank()) {
                    addedDishes.firstOrNull()?.let {
                        favoritesRepository(
                            PhotoSource.ImageRequest(
                                url = imageUrl,
                                imageName = it.timeAdded,
                            )
                        )
                    }
                }
                store.dispatch(
                    CalorieTrackerAction.FoodScoreAction.OpenFoodScore(
                        metadata = FoodScoreState.FoodScoreMetadata(
                            addedDishes = addedDishes,
                            mealType = mealType,
                            imageUrl = imageUrl,
                            viewSource = if (barcodeFlow) {
                                ViewSource.CALORIE_TRACKER_BARCODE_SCANNER
                            } else {
                                ViewSource.CALORIE_TRACKER_AI_SCANNER
                            },
                            timeLogged = false,
                        )
                    )
                )
            }
        }
        // History entries are added on every path, after the branch-specific steps.
        // lastLoggedEntries follows the map's value iteration order.
        store.dispatch(
            HistoryAction.AddEntries(
                trackerEntry = addedDishes,
                lastLoggedEntries = mealTypesToUrls.values.toList()
            )
        )
    }

    /**
     * The loads run one after another. LocalHistoryLoaded is dispatched only after all of them
     * return, so a throw in any load dispatches nothing.
     */
    suspend fun loadFoodScore() {
        val foodItems = foodDiaryRepository()
        val calorieGoal = loadCalorieTrackerMacrosUseCase()
        val calorieUnit = calorieUnitFetcher()
        val dishItems = calorieGoalLoader()
        val preferredCuisinesList = cuisineFetcher()
        val mealTypesToUrls = findEarliestMealNamesByType(foodItems.dishes)

        store.dispatch(
            CalorieTrackerAction.LocalHistoryLoaded(
                history = foodItems,
                macros = calorieGoal,
                unit = calorieUnit,
                cuisineType = preferredCuisinesList,
                initialDishes = dishItems,
                mealTypesToUrls = mealTypesToUrls,
            )
        )
    }
}
