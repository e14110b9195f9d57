/*
 * Defines the fields read for one meal plan. mealPlanSelections asks for the plan's id, day count,
 * title, description, image URL, calories and diet. The diet is read with categoriesSelections,
 * and its categories are read with keyedSelections. The tree therefore runs from plan to diet to
 * categories, ending at each category's id and key. No field here carries arguments or conditions.
 */
package mealplan.query

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import app.schema.types.dietCategoryType
import app.schema.types.dietItemType
import app.schema.types.idScalar
import app.schema.types.intScalar
import app.schema.types.stringScalar
import app.schema.types.urlScalar

/**
 * The lists are ordered innermost first. The object's properties are initialized top to bottom,
 * and each list reads the ones above it while it is built, so moving a list below its user breaks
 * that order.
 */
object MealPlanSelections {
    /**
     * Leaf selection for a diet category: a required ID and a required string key, with nothing
     * nested.
     */
    val keyedSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "id",
                FieldFactory.createField(
                    idScalar,
                    "id",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "key",
                FieldFactory.createField(
                    stringScalar,
                    "key",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
        )
    /**
     * Fields of the diet object: its required id and name, plus categories. categories is a
     * required list of required dietCategoryType entries, each read with keyedSelections. An empty
     * categories list is allowed; a null one is not.
     */
    val categoriesSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "id",
                FieldFactory.createField(
                    idScalar,
                    "id",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "name",
                FieldFactory.createField(
                    stringScalar,
                    "name",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "categories",
                CompiledNotNullType(
                    CompiledListType(
                        CompiledNotNullType(
                            dietCategoryType,
                        ),
                    ),
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                keyedSelections,
            ).build(),
        )
    /**
     * Top-level meal-plan fields. daysCount and calories are required ints, unlike the float
     * calories in DishSelections. description is the only field here whose type is not wrapped in
     * CompiledNotNullType, so it alone may be null. diet is a required single object read with
     * categoriesSelections. A plan therefore reads id, daysCount, title, description or null,
     * imageURL, calories and a diet with its categories.
     */
    val mealPlanSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "id",
                FieldFactory.createField(
                    idScalar,
                    "id",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "daysCount",
                FieldFactory.createField(
                    intScalar,
                    "daysCount",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "title",
                FieldFactory.createField(
                    stringScalar,
                    "title",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "description",
                stringScalar,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "imageURL",
                FieldFactory.createField(
                    urlScalar,
                    "imageURL",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "calories",
                FieldFactory.createField(
                    intScalar,
                    "calories",
                    "name",
                    "type",
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(),
            CompiledField.Builder(
                "diet",
                CompiledNotNullType(
                    dietItemType,
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                categoriesSelections,
            ).build(),
        )
}
