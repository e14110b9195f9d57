package mealplan.home

import app.mealplan2.DayProps
import app.mealplan2.DishProps

/** A day of the plan as the home meal plan state holds it (the mapper builds DayProps). */
typealias MealPlanDayUiModel = DayProps

/** A favourite dish as the home meal plan state holds it (the item mapper's liked dishes). */
typealias FavoritesItemUiModel = DishProps
