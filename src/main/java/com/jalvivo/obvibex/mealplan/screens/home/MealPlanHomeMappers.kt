/*
 * Groups the item mapper and the error-type mapper into one value that can be passed as a single
 * dependency.
 */
package com.jalvivo.obvibex.mealplan.screens.home

import app.factory.bindings.ErrorTypeMapper
import app.mealplan.home.HomeMealPlanItemMapper

internal class MealPlanHomeMappers(
    val itemMapper: HomeMealPlanItemMapper,
    val errorTypeMapper: ErrorTypeMapper
)
