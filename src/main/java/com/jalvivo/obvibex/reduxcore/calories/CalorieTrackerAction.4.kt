package com.jalvivo.obvibex.reduxcore.calories

import app.calorietracker.domain.CalorieTrackerDishPortion
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.util.Locale
import redux.ReduxAction

/**
 * Being sealed, every action is declared in this file, so a `when` over CalorieTrackerAction can
 * be exhaustive without an else branch, and adding a subclass breaks any such `when` until it is
 * handled.
 */
sealed class CalorieTrackerAction : ReduxAction {
    data object BackClicked : CalorieTrackerAction()

    data class ScreenViewed(
        val viewSource: CalorieTrackerViewSource,
        val healthConnectAccessSource: HealthConnectAccessSource,
    ) : CalorieTrackerAction()

    data object CalorieSettingsClicked : CalorieTrackerAction()
    data object CalorieSettingsGoalClicked : CalorieTrackerAction()
    data object CalorieSettingsRestoreDefaultsClicked : CalorieTrackerAction()
    data class AddDailyMealClicked(val mealType: CalorieTrackerMealType) : CalorieTrackerAction()
    data class MealDishesExpandClicked(val mealType: CalorieTrackerMealType, val isExpanded: Boolean) : CalorieTrackerAction()
    data class OpenDishPortionDetails(
        val type: EditMealType,
        val portion: CalorieTrackerDishPortion,
        val historyId: String?,
        val loggingType: CalorieTrackerLoggingType,
        val fromExpandedCart: Boolean,
    ) : CalorieTrackerAction()

    /**
     * These events are still CalorieTrackerAction instances, so a handler can match the whole
     * group with a single `is DishLoggingEvent` branch.
     */
    sealed class DishLoggingEvent : CalorieTrackerAction() {
        data class BackClickedEvent(
            val isSystemBack: Boolean,
        ) : DishLoggingEvent()

        /**
         * fromExpandedCart has a default but dishNumInSearch after it does not, so to omit
         * fromExpandedCart a caller must pass dishNumInSearch by name.
         */
        data class AddDishToLoggingList(
            val dishPortion: CalorieTrackerDishPortion,
            val loggingSource: CalorieTrackerLoggingSource,
            val loggingType: CalorieTrackerLoggingType,
            val fromExpandedCart: Boolean = false,
            val dishNumInSearch: Int?,
        ) : DishLoggingEvent()

        data object AddedFoodCartViewed : DishLoggingEvent()

        data class CancelEditClicked(
            val canBeCanceled: Boolean,
        ) : DishLoggingEvent()

        data class CancelEditBottomSheetClicked(
            val isConfirmed: Boolean,
        ) : DishLoggingEvent()

        data object ExitConfirmed : DishLoggingEvent()

        data object ExitCancelled : DishLoggingEvent()

        data class EditAmountFieldFocused(
            val uniqueDishId: String,
            val inEditMode: Boolean,
            val isAutoFocus: Boolean,
        ) : DishLoggingEvent()

        /**
         * The amount text is carried unparsed, together with the locale and measurement system
         * needed to interpret it.
         */
        data class AmountFocusLost(
            val uniqueDishId: String,
            val rawAmountText: String?,
            val locale: Locale,
            val measurementSystem: MeasurementSystem,
        ) : DishLoggingEvent()

        data class BarcodeScannerScreenViewed(
            val isCameraAvailable: Boolean,
        ) : DishLoggingEvent()

        data class BarcodeScannerClicked(
            val isFromLoggingPopup: Boolean,
        ) : DishLoggingEvent()

        data object BarcodeScannerCloseClicked : DishLoggingEvent()

        data object BarcodeScannerBackClicked : DishLoggingEvent()

        data object CameraErrorOccurred : DishLoggingEvent()
    }

    data class RemoteEntriesSyncStatusChanged(val syncStatus: CalorieTrackerSyncStatus) : CalorieTrackerAction()
}
