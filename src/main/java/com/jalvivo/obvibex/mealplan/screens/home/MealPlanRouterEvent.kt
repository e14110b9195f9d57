package com.jalvivo.obvibex.mealplan.screens.home

/** An event the home meal plan screen takes from outside (its fragment's [HomeMealPlanFragment.events]). */
interface MealPlanRouterEvent
