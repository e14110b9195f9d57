/*
 * Lists the meal plan story pages, each with its zero-based position.
 */
package com.jalvivo.obvibex.mealplan.screens.stories

enum class MealPlanStoriesPage(val pageIndex: Int) {
    INTRO(0), REACH_GOALS(1), BUILD_NEW_HABITS(2), GROCERIES(3), SINGLE_GROCERIES(4);
}
