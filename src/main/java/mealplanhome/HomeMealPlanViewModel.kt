package mealplanhome

import mealplan.home.HomeMealPlanStateMapperAdapter
import mealplan.home.MealPlanViewModelFactory

/** The home meal plan screen's view model: the store's states through the meal plan mapper. */
internal typealias HomeMealPlanViewModel = HomeMealPlanStateMapperAdapter

/** What the fragment's members injector sets: the factory of the home meal plan view model (kind 0). */
typealias HomeMealPlanViewModelFactory = MealPlanViewModelFactory
