/*
 * Models the meal plan screen as either empty or loaded. Both states carry the bottom-bar flag and
 * a back click. Only the loaded one adds the tab, days, favorites, grocery list and their event
 * flows. Loaded's secondary constructor takes flows of specific lambda types and rewraps each as a
 * plain suspend callback flow that keeps its dependsOn.
 */
package mealplan.home

import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanTab
import app.mealplan2.GroceryListProps
import uievents.EventFlow

sealed interface MealPlanViewState {
    /**
     * Declared on the interface so callers can read it, and backClick, without first checking
     * which state is current.
     */
    val isBottomBar: Boolean
    val backClick: EventFlow<suspend () -> Unit>

    /**
     * Holds only the two shared members, with no tab, days or callbacks other than back.
     */
    data class Empty(
        override val isBottomBar: Boolean,
        override val backClick: EventFlow<suspend () -> Unit>
    ) : MealPlanViewState

    /**
     * The secondary constructor's flows land by position, not by name. Its screenViewed feeds
     * supportClick, mealPlanViewed feeds infoClick, onShareClick feeds planTabSelect,
     * onTabSelected feeds secondTabSelect, groceriesListViewed feeds favoritesClick, and
     * groceriesListClicked feeds screenViewed, which the groceriesListClicked getter returns
     * again. dayProps is copied into a new ArrayList, while likedDishes is kept as passed.
     */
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
    ) : MealPlanViewState {
        /**
         * The form HomeMealPlanStateMapper builds the state in: its names for the days, the liked dishes, the groceries
         * and the callbacks, each callback named by the action it sends (support, info, plan tab, second tab,
         * favorites, screen viewed).
         */
        internal constructor(
            isBottomBar: Boolean,
            backClick: EventFlow<suspend () -> Unit>,
            currentTab: MealPlanTab,
            isGroceriesListEnabled: Boolean,
            dayProps: List<MealPlanDayUiModel>,
            likedDishes: ArrayList<FavoritesItemUiModel>,
            screenViewed: EventFlow<MealPlanMapCoroutine>,
            mealPlanViewed: EventFlow<MealPlanLoadLambda>,
            onShareClick: EventFlow<MealPlanTabSelectLambda>,
            onTabSelected: EventFlow<SecondTabSelectLambda>,
            groceriesListViewed: EventFlow<ViewStateLoadLambda>,
            groceries: List<GroceryListProps>,
            groceriesListClicked: EventFlow<ViewStateRefreshLambda>,
        ) : this(
            isBottomBar = isBottomBar,
            backClick = backClick,
            currentTab = currentTab,
            isGroceriesListEnabled = isGroceriesListEnabled,
            mealPlanDays = ArrayList(dayProps),
            favorites = likedDishes,
            supportClick = EventFlow(screenViewed.dependsOn, screenViewed.action::invoke),
            infoClick = EventFlow(mealPlanViewed.dependsOn, mealPlanViewed.action::invoke),
            planTabSelect = EventFlow(onShareClick.dependsOn, onShareClick.action::invoke),
            secondTabSelect = EventFlow(onTabSelected.dependsOn, onTabSelected.action::invoke),
            favoritesClick = EventFlow(groceriesListViewed.dependsOn, groceriesListViewed.action::invoke),
            groceryList = groceries,
            screenViewed = EventFlow(groceriesListClicked.dependsOn, groceriesListClicked.action::invoke),
        )

        /** The screen-viewed report under the name the loaded screen's effect reads it by. */
        val groceriesListClicked: EventFlow<suspend () -> Unit> get() = screenViewed
    }
}
