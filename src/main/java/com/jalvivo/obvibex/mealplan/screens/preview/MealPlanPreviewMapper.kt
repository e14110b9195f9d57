/*
 * Holds three mappers, for meal plan items, access options and error types, taken through the
 * constructor, with no logic of its own.
 */
package com.jalvivo.obvibex.mealplan.screens.preview

import app.access.AccessOptionMapper
import app.factory.bindings.ErrorTypeMapper
import app.mealplan.preview.MealPlanItemMapper

internal class MealPlanPreviewMapper(
    val mealPlanItemMapper: MealPlanItemMapper,
    val accessOptionMapper: AccessOptionMapper,
    val errorTypeMapper: ErrorTypeMapper,
)
