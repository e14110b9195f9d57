package app.mealplan.data

import app.mealplan.MealPlanPreview
import app.mealplan.json2.MealPlanPreviewFragment
import app.mealplan.mapper.DishMealPlanMapper

/** The repository maps plan previews through its mapper instance; the mapping itself is static. */
internal fun DishMealPlanMapper.mapPlanItem(data: MealPlanPreviewFragment): MealPlanPreview =
    DishMealPlanMapper.mapPlanItem(data)
