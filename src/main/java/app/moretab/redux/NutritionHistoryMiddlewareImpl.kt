/*
 * Turns calorie tracker dish changes into nutrition history records and reports each change to the
 * store as a HistoryAction. applyChanges resolves dish definitions from the loaded tracker state
 * and sends new, updated and removed entries to the add, update and remove use cases, in that
 * order. Each write is followed by a matching dispatched action. The Health Connect write flag is
 * worked out again from the permissions on every call. fetchAll and clearAll cover a date window
 * ending today, and observeState pushes the last 30 days outward.
 */
package app.moretab.redux

import app.calorietracker.domain.CalorieTrackerDish
import app.calorietracker.domain.CalorieTrackerEntry
import app.calorietracker.domain.PatchDishesRequest
import app.di.factories.WorkoutHandler
import app.domain.model.TimeProvider
import app.nutrition.AddNutritionHistoryRequest
import app.nutrition.AddNutritionHistoryUseCase
import app.nutrition.GetNutritionHistoryRequest
import app.nutrition.GetNutritionHistoryUseCase
import app.nutrition.RemoveNutritionHistoryEntryRequest
import app.nutrition.RemoveNutritionHistoryEntryUseCase
import app.nutrition.SyncNutritionHistoryFromExternalSourceUseCase
import app.nutrition.SyncNutritionHistoryToExternalSourceUseCase
import app.nutrition.SyncNutritionHistoryToExternalSourceUseCase.SyncToExternalSourceRequest
import app.nutrition.UpdateNutritionHistoryRequest
import app.nutrition.UpdateNutritionHistoryUseCase
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import app.redux.ActionDispatcher
import fitness.permissions.FitnessPermissionsUiState
import health.sync.model.SyncDailyHealthDataRequest
import healthmetrics.HistoryAction
import java.time.Instant
import kotlin.math.roundToInt

internal class NutritionHistoryMiddlewareImpl(
    private val addUseCase: AddNutritionHistoryUseCase,
    private val updateUseCase: UpdateNutritionHistoryUseCase,
    private val getUseCase: GetNutritionHistoryUseCase,
    private val removeEntryUseCase: RemoveNutritionHistoryEntryUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val syncToExternalUseCase: SyncNutritionHistoryToExternalSourceUseCase,
    private val syncFromExternalUseCase: SyncNutritionHistoryFromExternalSourceUseCase,
) : WorkoutHandler {

    /**
     * Any other permissions state, or a denied nutrition write, yields false, and that flag is
     * passed into every add, update and remove request.
     */
    private fun isHealthConnectWriteAllowed(permissionsState: FitnessPermissionsUiState): Boolean {
        return permissionsState is FitnessPermissionsUiState.Prepared.Initialized &&
                permissionsState.permissionsState.nutritionDataType.isWriteAllowed
    }

    override suspend fun restoreSession(
        permissionsState: FitnessPermissionsUiState,
        id: String
    ) {
        // The EntryRemoved action for the same id is dispatched only after this call returns, so a
        // failing use case leaves the state untouched.
        removeEntryUseCase.invoke(RemoveNutritionHistoryEntryRequest(id, isHealthConnectWriteAllowed(permissionsState)))
        actionDispatcher.invoke(HistoryAction.EntryRemoved(id))
    }

    /**
     * Pulls external data over the same window that fetchAll reads, then dispatches Load once the
     * sync has finished.
     */
    override suspend fun clearAll() {
        val dateTo = timeProvider.getLocalDate()
        val dateFrom = dateTo.minusDays(DAYS_TO_SHOW)
        val request = SyncDailyHealthDataRequest(
            startDate = dateFrom,
            endDate = dateTo
        )

        syncFromExternalUseCase(request)
        actionDispatcher.invoke(HistoryAction.Load)
    }

    override suspend fun syncPlaylists(
        dishes: List<CalorieTrackerEntry.Dish>,
        allDishes: List<CalorieTrackerDish>,
        permissionsState: FitnessPermissionsUiState,
    ) {
        // Entries whose dishId matches no dish are dropped without notice, and find takes the
        // first dish with that id.
        val domainEntries = dishes.mapNotNull { dishEntry ->
            allDishes.find { it.id == dishEntry.dishId }?.let { dish ->
                dish.toNutritionEntry(dishEntry)
            }
        }

        // An empty result makes no use case call and dispatches no action.
        if (domainEntries.isNotEmpty()) {
            val request = AddNutritionHistoryRequest(ArrayList(domainEntries), isHealthConnectWriteAllowed(permissionsState))
            addUseCase.invoke(request)
            actionDispatcher.invoke(HistoryAction.EntriesAdded(domainEntries))
        }
    }

    override suspend fun observeState() {
        // Uses a 30-day offset date-time window counted back from now, separate from the six-day
        // local-date window in DAYS_TO_SHOW.
        val dateFrom = timeProvider.getOffsetDateTime().minusDays(30L)

        syncToExternalUseCase.invoke(SyncToExternalSourceRequest(startDate = dateFrom))
    }


    override suspend fun applyChanges(
        payload: PatchDishesRequest,
        permissionsState: FitnessPermissionsUiState,
        calorieTrackerState: CalorieTrackerState
    ) {
        // If the tracker state is not Loaded, the whole patch is ignored, including removals.
        val allDishes = (calorieTrackerState as? CalorieTrackerState.Loaded)?.dishes
            ?: return

        payload.newDishes
            .takeIf { it.isNotEmpty() }
            ?.let {
                val addedDishesIds = it.map { it.dishId }
                // The dishes are a map keyed by id, and this keeps only the definitions that the
                // new entries refer to.
                val addedDishes = allDishes.filterKeys { id -> id in addedDishesIds }.values.toList()
                syncPlaylists(it, addedDishes, permissionsState)
            }

        // getValue throws if an updated entry points to a dish missing from the map, and that
        // stops the remaining updates and all removals.
        payload.updateDishes.forEach { dishEntry ->
            val oldDish = requireNotNull(allDishes.getValue(dishEntry.dishId))
            submitResult(permissionsState, dishEntry, oldDish)
        }

        payload.removeDishes.forEach { dishEntry ->
            restoreSession(permissionsState, dishEntry.id)
        }
    }

    override suspend fun submitResult(
        permissionsState: FitnessPermissionsUiState,
        dishEntry: CalorieTrackerEntry.Dish,
        oldDish: CalorieTrackerDish
    ) {
        // The record is built from the current dish definition and the updated entry, so the
        // nutrients are rescaled to the new consumed amount.
        val oldEntry = oldDish.toNutritionEntry(dishEntry)
        updateUseCase.invoke(UpdateNutritionHistoryRequest(oldEntry, isHealthConnectWriteAllowed(permissionsState)))
        actionDispatcher.invoke(HistoryAction.EntryUpdated(oldEntry))
    }

    override suspend fun fetchAll() {
        val endDate = timeProvider.getLocalDate()
        val startDate = endDate.minusDays(DAYS_TO_SHOW)

        val entries = getUseCase.invoke(
            GetNutritionHistoryRequest(
                startDate = startDate,
                endDate = endDate
            )
        )

        actionDispatcher.invoke(HistoryAction.Loaded(entries))
    }


    companion object {
        /**
         * The window start is today minus 6 days. When both ends are included, that covers seven
         * calendar days.
         */
        const val DAYS_TO_SHOW = 6L
    }

    /**
     * Maps this dish and a tracker entry to a nutrition history record, scaling the nutrients to the consumed amount.
     */
    private fun CalorieTrackerDish.toNutritionEntry(dish: CalorieTrackerEntry.Dish): HealthConnectRecord {
        // Every entry's timeAdded is converted with the provider's current zone offset, not the
        // offset that held when the entry was added.
        val localDate = Instant.ofEpochMilli(dish.timeAdded).atOffset(timeProvider.getZoneOffset())

        // Ratio of consumed calories to the dish's calories, used to scale the macros. For
        // example, a 200 kcal dish with 10 g fat eaten at 300 kcal gives a ratio of 1.5 and 15 g
        // fat. A zero-calorie dish gives 0 rather than NaN.
        val nutritionRatio = if (this.calories.kcal > 0) dish.amountConsumed.kcal / this.calories.kcal else 0.0
        // Calculate macros based on the consumed amount
        return HealthConnectRecord(
            recordId = dish.id,
            time = localDate,
            name = this.name,
            calories = dish.amountConsumed.kcal.roundToInt(),
            fat = this.fats * nutritionRatio,
            carbohydrates = this.carbs * nutritionRatio,
            protein = this.proteins * nutritionRatio,
            source = HealthDataPointSource.MOBILE_DEVICE
        )
    }
}
