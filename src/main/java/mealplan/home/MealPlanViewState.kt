package mealplan.home

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import app.mealplan2.GroceryListProps
import uievents.EventFlow

/**
 * Empty carries only the bottom-bar flag and back event; Loaded adds the tab, days, favorites,
 * groceries and one event flow per user action.
 */
internal sealed interface MealPlanViewState {
    val isBottomBar: Boolean
    /**
     * Both states expose back navigation, so callers can handle it without checking which state
     * they hold.
     */
    val backClick: EventFlow<suspend () -> Unit>

    data class Empty(
        override val isBottomBar: Boolean,
        override val backClick: EventFlow<suspend () -> Unit>
    ) : MealPlanViewState

    data class Loaded(
        override val isBottomBar: Boolean,
        override val backClick: EventFlow<suspend () -> Unit>,
        val currentTab: MealPlanTab,
        val isGroceriesListEnabled: Boolean,
        val mealPlanDays: ArrayList<MealPlanDayUiModel>,
        val favorites: ArrayList<FavoritesItemUiModel>,
        val supportClick: EventFlow<suspend () -> Unit>,
        val infoClick: EventFlow<suspend () -> Unit>,
        val planTabSelect: EventFlow<suspend () -> Unit>,
        val secondTabSelect: EventFlow<suspend () -> Unit>,
        val favoritesClick: EventFlow<suspend () -> Unit>,
        val groceryList: List<GroceryListProps>,
        val screenViewed: EventFlow<suspend () -> Unit>,
    ) : MealPlanViewState
}
