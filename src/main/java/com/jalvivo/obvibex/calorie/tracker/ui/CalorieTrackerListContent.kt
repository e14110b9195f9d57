package com.jalvivo.obvibex.calorie.tracker.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calorie.lambdas.CalorieTrackerLoggingOptionsPopup
import app.calorie.lambdas.DailyMealsHeaderItem
import app.calorie.lambdas.TopBarContent
import app.calorie.lambdas.ThreeMacrosRow
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState.LoadedState
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The loaded list of the calorie tracker screen, as ContentBody calls it: the ring with the
 * consumed and target calories, the three macros, the daily meals title and one block per meal.
 * A meal's add button reports the meal and opens the logging options popup
 * ([onShowLoggingOptions]); every other tap runs the view state's callback on [coroutineScope].
 * [onShowHealthConnectToast] is the caller's hide-banner sheet, opened from a Health Connect banner.
 */
fun LazyListScope.calorieTrackerContent(
    state: LoadedState,
    coroutineScope: CoroutineScope,
    onShowLoggingOptions: () -> Unit,
    onShowHealthConnectToast: () -> Unit,
) {
    item(key = "calorieTrackerCircle") {
        Box(modifier = Modifier.fillMaxWidth().padding(top = 32.dp), contentAlignment = Alignment.Center) {
            CalorieTrackerContent(
                consumedCalories = state.consumedCalories,
                targetCalories = state.targetCalories,
                onEditClick = { coroutineScope.launch { state.onCircleEditClick() } },
                calorieUnit = state.calorieUnit,
            )
        }
    }
    item(key = "calorieTrackerMacros") {
        ThreeMacrosRow(
            state.carbs.current,
            state.carbs.goal,
            state.fat.current,
            state.fat.goal,
            state.protein.current,
            state.protein.goal,
            Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 32.dp),
        )
    }
    item(key = "calorieTrackerDailyMeals") {
        DailyMealsHeaderItem()
    }
    items(state.mealSections, key = { section -> section.mealType.name }) { section ->
        // Kept as MealFoodList keeps its own: collapsed again whenever the meal's list changes.
        val showsMore = remember(section.foodItems) { mutableStateOf(false) }
        MealBlock(
            section = section,
            onLoggingOptionsPopup = { mealType ->
                coroutineScope.launch { state.onAddMealClick(mealType) }
                onShowLoggingOptions()
            },
            onEditMeal = { foodItem -> coroutineScope.launch { state.onFoodClick(foodItem) } },
            onViewScoreClick = { mealType -> coroutineScope.launch { state.onViewScoreClick(mealType) } },
            onShowMoreClick = { mealType ->
                // The block flips its own list right after this call: report the state it flips to.
                showsMore.value = !showsMore.value
                val expand = CalorieTrackerViewState.MealDishesExpand(mealType, showsMore.value)
                coroutineScope.launch { state.onShowMoreClick(expand) }
            },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            isExpanded = state.screenVariant == CalorieTrackerViewState.ScreenVariant.AI,
        )
    }
}

/** The placeholder list while nothing is loaded: the skeleton card of the ring and the macros. */
fun LazyListScope.loadingContent() {
    item(key = "calorieTrackerSkeleton") { TopBarContent() }
}

/**
 * The logging options popup in the form the calorie tracker screen calls: the popup's visibility,
 * the AI scanner flag, the barcode flag, its viewed callback, the chosen option and its dismissal,
 * in CalorieTrackerLoggingOptionsPopup's order.
 */
@Composable
fun LoggingOptionsPopup(
    showLoggingOptionsPopup: Boolean,
    isHcBuddyTrackerInProgress: Boolean,
    hasAiLogging: Boolean,
    onHideHealthConnectToast: () -> Unit,
    onOpenHealthConnect: (CalorieTrackerLoggingOption) -> Unit,
    onDismissPopup: () -> Unit,
) = CalorieTrackerLoggingOptionsPopup(
    showLoggingOptionsPopup,
    isHcBuddyTrackerInProgress,
    hasAiLogging,
    onHideHealthConnectToast,
    onOpenHealthConnect,
    onDismissPopup,
)
