package calorie.tracker.middleware

import app.analytics.calories.CalorieTrackerAnalytics
import app.calorie.goal.GetCalorieTrackerDataUseCase
import app.calorie.goal.GetCalorieTrackerLogUseCase
import app.calorie.goal.GetCalorieTrackerMealUseCase
import app.calorie.goal.LoadCalorieGoalUseCase
import app.calorie.goal.LoadCalorieUnitUseCase
import app.calorie.goal.SaveDishPortionUseCase
import app.calorie.goal.SearchRecipesByCuisineUseCase
import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calorietracker.domain.CalorieTrackerDishesAndServings
import app.calorietracker.domain.CalorieTrackerEntry
import app.di4.toAccessSource
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.locale.formatting.LocaleInfo
import app.navigation3.FeedbackNavigator
import app.regex.NavigationActionWithId
import app.sideeffect.OnActionSideEffectInvoker
import healthconnect.HealthConnectBannerTypeProvider
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.calorietracker.domain.entities.DishType
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerRepository
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerSyncStatus
import com.jalvivo.obvibex.reduxcore.calories.findDishWithServings
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.isCalorieTrackerSelected
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import fitness.permissions.FitnessPermissionsUiState
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import navigation.navigateSafely
import nutrition.calc.AmountParser
import profilesync.LoadState
import errors.ErrorEffect
import errors.GenericErrorEffect
import app.redux.ActionDispatcher
import java.net.UnknownHostException

class CalorieTrackerEffects(
    private val dishRepository5: SaveDishPortionUseCase,
    private val favouritesRepository: GetCalorieTrackerMealUseCase,
    private val calorieUnitFetcher: LoadCalorieUnitUseCase,
    private val dishRepository2: LoadCalorieGoalUseCase,
    private val foodRepository: SearchRecipesByCuisineUseCase,
    private val loader: GetCalorieTrackerLogUseCase,
    private val cartRepository: GetCalorieTrackerDataUseCase,
    private val healthConnectAccessMapper: HealthConnectBannerTypeProvider,
    private val localeProvider: app.locale.formatting.LocaleInfo,
    private val store: ActionDispatcher,
    private val analyticsHelper: FeedbackNavigator,
    private val analytics: CalorieTrackerAnalytics,
    private val errorHandler: UiEffectDispatcher,
    private val clock: TimeProvider,
) : CalorieTrackerRepository {

    override suspend fun trackDiaryAccess(
        action: CalorieTrackerState,
        featureState: FocusLoadState,
        userState: LoadState,
        permissionsUiState: FitnessPermissionsUiState,
        accessState: FeatureAccessState,
        isHealthConnectPermissionsRequested: Boolean,
    ) {
        // Nothing is dispatched or tracked until the user, the focus state and the tracker state
        // are all loaded.
        if (userState !is LoadState.Loaded) return

        if (featureState !is FocusLoadState.LoadedFocusState) return

        if (action !is CalorieTrackerState.Loaded) return

        store.dispatch(CalorieTrackerAction.StoriesAction.StoriesTryLaunched)

        loadFoodScore()

        // Remote history sync is requested only while the status is NOT_SYNCED, so repeated diary
        // visits do not queue it again.
        if (action.remoteEntriesSyncStatus == CalorieTrackerSyncStatus.NOT_SYNCED) {
            store.dispatch(CalorieTrackerAction.SyncRemoteHistory)
        }

        val accessType = healthConnectAccessMapper.getBannerType(
            callSource = HealthConnectCallSource.CALORIE_TRACKER,
            uiState = permissionsUiState,
            accessState = accessState
        ).toAccessSource()

        val focusEnabled  = featureState.isCalorieTrackerSelected

        if(focusEnabled) {
            // Whole days since registration plus one, so the day of registration counts as day 1.
            // createdAt is in seconds while the clock gives milliseconds. Example: 36 hours after
            // createdAt gives 1 whole day, reported as 2.
            val daysSinceRegistration = clock.getCurrentTimeMillis()
                .toDuration(DurationUnit.MILLISECONDS)
                .minus(
                    userState
                        .user
                        .createdAt
                        .toDuration(DurationUnit.SECONDS)
                )
                .inWholeDays + 1
            analytics.trackHomeScreenView(
                accessSource = accessType,
                healthConnectPermissionsRequested = isHealthConnectPermissionsRequested,
                daysSinceRegistration = daysSinceRegistration
            )
        } else {
            analytics.trackFoodDiaryScreenView(
                accessSource = accessType,
                healthConnectPermissionsRequested = isHealthConnectPermissionsRequested,
                source = action.viewSource
            )
        }

    }

    override suspend fun saveMeals(
        dishes: List<CalorieTrackerDish>,
        servings: List<CalorieTrackerDishPortion>,
        onSuccess: OnActionSideEffectInvoker,
    ) {
        loader(
            CalorieTrackerDishesAndServings(dishes, servings),
            onSuccess,
        )
    }

    override fun trackCartEdit(action: CalorieTrackerState) {
        if (action !is CalorieTrackerState.Loaded) return
        val editState = action.editMealState ?: return
        val manualMode = action.searchState.manualSearch?.mode
        analytics.trackEditCartStarted(
            loggingType = editState.loggingOption.loggingType,
            searchMode = manualMode,
            editMealType = editState.editMealType,
        )
    }

    override fun trackFoodDiaryHomeShown(featureState: FocusLoadState, isHealthConnectPermissionsRequested: Boolean) {
        if (featureState !is FocusLoadState.LoadedFocusState) return
        val isCalorieTracker = featureState.isCalorieTrackerSelected
        analytics.trackFoodDiaryHomeShown(
            source = if (isCalorieTracker) "food_diary_home_screen" else "food_diary",
            healthConnectPermissionsRequested = isHealthConnectPermissionsRequested
        )
    }

    override fun trackFoodDiaryShown(featureState: FocusLoadState, isHealthConnectPermissionsRequested: Boolean) {
        if (featureState !is FocusLoadState.LoadedFocusState) return
        val isCalorieTracker = featureState.isCalorieTrackerSelected
        analytics.trackFoodDiaryShown(
            source = if (isCalorieTracker) "food_diary_home_screen" else "food_diary",
            healthConnectPermissionsRequested = isHealthConnectPermissionsRequested
        )
    }

    /**
     * Returns true unless the checked set is empty, the portion counts match and there are no
     * custom amounts. Only in that case are the typed weights compared against the stored
     * portions.
     */
    fun hasWeightMismatch(
        action: CalorieTrackerState.Loaded,
        originalPortions: List<CalorieTrackerDishPortion>,
        searchOriginalPortions: List<CalorieTrackerDishPortion>?,
        customAmounts: Map<String, Double>,
        excludedIds: List<String>,
        useSearchPortions: Boolean,
        weightStates: Map<String, String>,
        measurementSystem: MeasurementSystem,
    ): Boolean {
        // Search portions are used only when requested and present. Otherwise the excluded ids
        // decide, and any exclusion counts as a mismatch.
        val portionsToCheck = if (useSearchPortions && searchOriginalPortions != null) {
            searchOriginalPortions.map { it.dishId.toString() }.toSet()
        } else {
            excludedIds.toSet()
        }

        if (portionsToCheck.isEmpty()) {
            val portions = searchOriginalPortions ?: originalPortions
            if (portions.size == originalPortions.size && customAmounts.isEmpty()) {
                val locale = localeProvider.getLocale()
                for ((dishId, inputText) in weightStates) {
                    // Dishes with a custom amount and dishes missing from either portion list are
                    // not compared.
                    if (dishId in customAmounts) continue
                    val originalPortionForDish = portions.find { it.dishId.toString() == dishId }
                    if (originalPortionForDish == null || originalPortions.isEmpty()) continue
                    if (originalPortions.none { it.dishId.toString() == dishId }) continue
                    val dishEntry = findDishWithServings(action, originalPortionForDish.dishId)
                    val servingOrigAmount = findEntryValue(dishEntry.first, dishEntry.second, originalPortionForDish.servingId)
                    // Stored weight is the portion amount times the serving amount. Example: 2
                    // servings of a 50 g serving give 100 g.
                    val origWeightGrams = originalPortionForDish.amount * servingOrigAmount
                    // The entered text differs from the stored portion when the parsed weight is off by more than 0.01
                    val inputWeight = AmountParser.parseAmount(inputText, locale, measurementSystem, DishType.SOLID)
                    // Input that does not parse to grams is never counted as a mismatch.
                    if (inputWeight?.grams != null && abs(inputWeight.grams - origWeightGrams) > 0.01) return true
                }
                return false
            }
        }
        return true
    }

    override fun navigateToCuisineType() {
        analytics.trackDatabaseTap()
        analyticsHelper.router.navController.navigateSafely(
            NavigationActionWithId(R.id.action_go_to_cuisine_type)
        )
    }

    suspend fun findEarliestMealNamesByType(
        dishEntries: List<CalorieTrackerEntry.Dish>,
    ): Map<CalorieTrackerMealType, String?> {
        // A failing cart load gives an empty map instead of propagating the error.
        val cartItems = try {
            cartRepository()
        } catch (_: Throwable) {
            emptyList()
        }
        // A meal type with no matching non-barcode cart item is left out of the map. A present key
        // may still hold a null imageUrl.
        return CalorieTrackerMealType.entries.mapNotNull { mealType ->
            val loggingTimes = dishEntries
                .filter { it.mealType == mealType }
                .map { it.timeAdded }
            // Cart items are matched to diary entries by logging time. The one with the oldest
            // timestamp wins.
            val earliest = cartItems
                .filter { it.loggingTime in loggingTimes }
                .filter { !it.isBarcode }
                .minByOrNull { it.timeStamp.toInstant() }
            earliest?.let { mealType to it.imageUrl }
        }.toMap()
    }

    override fun trackEditWeightSearch(
        action: CalorieTrackerAction.DishLoggingEvent.MarkItemForRemove,
        state: CalorieTrackerState,
    ) {
        // Only removals made from quick edit are tracked.
        if (!action.fromQuickEdit) return
        val logItemId = action.uniqueDishId
        if (state !is CalorieTrackerState.Loaded) return
        val search = state.searchState.manualSearch ?: return
        // Search results take precedence over the full item list when a search is active.
        val selectedItems = (search.searchResults ?: search.allItems)
        val removedItem = selectedItems.find { it.dishId.toString() == logItemId } ?: return
        val dish = state.dishes[removedItem.dishId] ?: return
        val excluded = search.excludedIds.toSet()
        // Items already excluded are ignored, so lastDish is "yes" when this removal leaves no
        // remaining item.
        val afterRemove = selectedItems.filter {
            it.dishId.toString() !in excluded && it.dishId.toString() != logItemId
        }
        val wasLast = afterRemove.isEmpty()
        analytics.trackWeightSearchItemDeleted(
            screenName = "edit_meal_weight_search",
            logType = analytics.searchModeKey(search.mode),
            dishName = dish.name,
            dishType = "from_app",
            lastDish = if (wasLast) "yes" else "no",
        )
    }

    suspend fun reportError(err: Throwable) {
        // A failed host lookup gets its own error effect. Every other error maps to the generic
        // one.
        errorHandler.emitEffect(
            if (err is UnknownHostException) {
                ErrorEffect
            } else {
                GenericErrorEffect
            }
        )
    }

}
