/*
 * Converts GraphQL meal plan fragments into the app's meal plan models. mapDish builds the shared
 * MealPlanDish, turning remote media and dish types into app types through MealPlanTypesMapper.
 * mapSection and mapMealPlans both build their dishes with mapDish; mapMealPlans also adds a
 * description, ingredient quantities, cooking steps, tags and extended nutrients. The companion's
 * mapPlanItem uses no instance state, so it converts preview fragments without a mapper instance.
 */
package app.mealplan.mapper

import app.graphql.GetMealPlanDishesQuery
import app.mealplan.Custom as CustomQuantity
import app.mealplan.ExtendedNutrients
import app.mealplan.Ingredient
import app.mealplan.IngredientsAndQuantity
import app.mealplan.MealPlanDay
import app.mealplan.MealPlanDish
import app.mealplan.MealPlanDishDetails
import app.mealplan.MealPlanPreview
import app.mealplan.Medium
import app.mealplan.Metrical
import app.mealplan.Nutrients
import app.mealplan.json2.MealPlanDayFragment
import app.mealplan.json2.MealPlanDishFragment
import app.mealplan.json2.MealPlanPreviewFragment
import diets.DietCodeMapper
import mapper.MealPlanTypesMapper

/**
 * Of the two constructor values, only typesMapper is used by the mapping methods; the
 * DietCodeMapper is only passed out through dietCodeMapper.
 */
internal class DishMealPlanMapper(
    private val typesMapper: MealPlanTypesMapper,
    private val fallbackDietIconResourceProvider: DietCodeMapper
) {
    // DietsRepositoryImpl reads the diet icon mapper under this name.
    val dietCodeMapper: DietCodeMapper get() = fallbackDietIconResourceProvider

    /**
     * Keeps the day's id and maps its dish fragments in their original order into a mutable
     * ArrayList.
     */
    fun mapSection(data: MealPlanDayFragment): MealPlanDay {
        return MealPlanDay(id = data.id, dishes = data.dishes.mapTo(ArrayList()) { mapDish(it.mealPlanDishFragment) })
    }

    /**
     * Produces one MealPlanDishDetails per fragment, in input order, so an empty mealPlanDishes
     * list gives an empty result.
     */
    fun mapMealPlans(data: GetMealPlanDishesQuery.MealPlanDishesData): List<MealPlanDishDetails> {
        return data.mealPlanDishes.map { fragment ->
            val mealPlanDish = mapDish(fragment.mealPlanDishFragment)
            val description = fragment.description
            // Every ingredient gets a metric quantity, while its custom quantity stays null when
            // the fragment has none.
            val ingredientsAndQuantities = fragment.ingredientsAndQuantities.mapTo(ArrayList()) {
                IngredientsAndQuantity(
                    ingredient = Ingredient(
                        id = it.ingredient.id,
                        name = it.ingredient.name
                    ),
                    metrical = Metrical(value = it.metrical.value, unit = it.metrical.unit),
                    custom = it.custom?.let { custom ->
                        CustomQuantity(value = custom.value, unit = custom.unit)
                    }

                )
            }
            val cookingSteps = fragment.cookingSteps
            // Null tags are dropped, so [a, null, b] becomes [a, b].
            val tags = fragment.tags.filterNotNull()
            // Unlike mapDish's Nutrients, which keeps only calories, the details keep calories,
            // proteins, fats and carbs.
            val nutrients = ExtendedNutrients(
                calories = fragment.nutrients.calories,
                proteins = fragment.nutrients.proteins,
                fats = fragment.nutrients.fats,
                carbs = fragment.nutrients.carbs
            )
            MealPlanDishDetails(
                dish = mealPlanDish,
                description = description,
                ingredientsAndQuantities = ingredientsAndQuantities,
                cookingSteps = cookingSteps,
                tags = tags,
                nutrients = nutrients
            )
        }
    }

    /**
     * Each media item and the dish type pass through typesMapper, and only calories are copied
     * into Nutrients.
     */
    fun mapDish(data: MealPlanDishFragment): MealPlanDish {
        return MealPlanDish(
            id = data.id,
            name = data.name,
            media = data.media.mapTo(ArrayList()) {
                Medium(
                    type = typesMapper.mediaTypeFromRemote(it.type),
                    url = it.url
                )
            },
            type = typesMapper.dishTypeFromRemote(data.type),
            cookingTime = data.cookingTime,
            nutrients = Nutrients(
                calories = data.nutrients.calories
            ),
        )
    }

    companion object {

        @JvmStatic
        fun mapPlanItem(data: MealPlanPreviewFragment): MealPlanPreview {
            // Inside the categories lambda, the name diet refers to each category item, not to the
            // enclosing diet.
            val dietPreview = data.diet.let { diet ->
                MealPlanPreview.DietPreview(
                    id = diet.id,
                    name = diet.name,
                    categories = diet.categories.mapTo(ArrayList()) { diet ->
                        MealPlanPreview.DietCategoryPreview(
                            id = diet.id,
                            key = diet.key
                        )
                    }
                )
            }

            return MealPlanPreview(
                id = data.id,
                daysCount = data.daysCount,
                title = data.title,
                description = data.description,
                imageURL = data.imageURL,
                calories = data.calories,
                diet = dietPreview
            )
        }
    }
}
