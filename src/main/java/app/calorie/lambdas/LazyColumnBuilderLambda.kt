/*
 * Builds the lazy list rows for the Content state in a fixed order: the meals section, the header,
 * one row per meal, then an optional Health Connect banner. The meal handlers are created once per
 * builder call and shared by every meal row. The delete-swipe flag reaches only the input handler,
 * and the edit-swipe flag reaches only the banner.
 */
package app.calorie.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.LazyColumnBuilderLambda(
    state: CalorieTrackerViewState.Content,
    coroutineScope: CoroutineScope,
    isDeleteSwipe: MutableState<Boolean>,
    isEditSwipe: MutableState<Boolean>,
) {
    item {
        MealsSectionItem(state = state, scope = coroutineScope)
    }

    val enabled = state.enabled
    val meals = state.meals
    val onUserInputEvent = UserInputEventHandler(state, coroutineScope, isDeleteSwipe)
    val onMealClicked = MealClickHandler(0, state, coroutineScope)
    val onDeleteClicked = CalorieTrackerClickHandler(0, coroutineScope, state)
    val updateSwipeState = MealTypeToggleAction(state, coroutineScope)

    item {
        MealsHeaderItem()
    }

    // Row keys come from the mapper, so rows keep their identity when the meals list changes.
    items(meals, key = IndexedItemMapperFor(0)) { meal ->
        MealSectionItem(
            meal = meal,
            isEnabled = enabled,
            onUserInputEvent = onUserInputEvent,
            onMealClicked = onMealClicked,
            onDeleteClicked = onDeleteClicked,
            updateSwipeState = updateSwipeState,
        )
    }

    // With no banner in the state, no trailing row is added at all.
    if (state.healthConnectBanner != null) {
        item {
            HealthConnectBannerItem(state, coroutineScope, isEditSwipe)
        }
    }
}
