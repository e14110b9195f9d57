/*
 * Builds the compiled selection tree for the mealPlanDishes query, which fetches a list of dishes
 * for an ids variable. Each dish selects __typename with a MealPlanDish inline fragment over the
 * shared dishSelections. It then selects description, ingredients with their quantities, cooking
 * steps, tags and nutrients. The small leaf lists for summaries, quantities and nutrients are
 * declared first, because the composite lists reference them and a file's top-level properties
 * initialize in textual order.
 */
package app.mealplan.selections

import app.schema.types.customQuantityType
import app.schema.types.floatScalar
import app.schema.types.idScalar
import app.schema.types.QuerySchema.idsArg
import app.schema.types.ingredientAndQuantityType
import app.schema.types.ingredientType
import app.schema.types.mealPlanDishType
import app.schema.types.metricalQuantityType
import app.schema.types.nutrientsType
import app.schema.types.stringScalar
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import mealplan.query.FieldFactory
import mealplan.query.DishSelections.dishSelections

/** Selections for mealPlanDishes. */
val dishSummarySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", FieldFactory.createField(idScalar, "id", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("name", FieldFactory.createField(stringScalar, "name", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
)

/**
 * A metric quantity is read as a float value with a string unit, whereas customQuantitySelections
 * below reads value as a string.
 */
val metricalQuantitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", FieldFactory.createField(floatScalar, "value", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("unit", FieldFactory.createField(stringScalar, "unit", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
)

/**
 * A free-form quantity, where both value and unit are strings.
 */
val customQuantitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", FieldFactory.createField(stringScalar, "value", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("unit", FieldFactory.createField(stringScalar, "unit", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
)

/**
 * Per-ingredient entry. ingredient reuses the id and name summary, and metrical is declared
 * non-null. custom is given the bare customQuantityType without a non-null wrapper, so an entry
 * may lack a custom quantity while a metrical one is expected by the declared type.
 */
val ingredientQuantitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "ingredient",
        CompiledNotNullType(ingredientType),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        dishSummarySelections,
    ).build(),
    CompiledField.Builder(
        "metrical",
        CompiledNotNullType(metricalQuantityType),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        metricalQuantitySelections,
    ).build(),
    CompiledField.Builder(
        "custom",
        customQuantityType,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        customQuantitySelections,
    ).build(),
)

/**
 * calories here is read as a float, while the meal plan calories in the other selection files use
 * intScalar.
 */
val nutrientSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("calories", FieldFactory.createField(floatScalar, "calories", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("proteins", FieldFactory.createField(floatScalar, "proteins", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("fats", FieldFactory.createField(floatScalar, "fats", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("carbs", FieldFactory.createField(floatScalar, "carbs", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
)

/**
 * __typename is selected alongside the MealPlanDish fragment so the response can be checked
 * against the fragment's type condition. tags is a non-null list of nullable strings, whereas
 * cookingSteps is a non-null list of non-null strings. description is a nullable string.
 */
val mealPlanDishFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledFragment.Builder(
        "MealPlanDish",
        listOf("MealPlanDish"),
    ).condition(
        emptyList(),
    ).selections(
        dishSelections,
    ).build(),
    CompiledField.Builder("description", stringScalar).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder(
        "ingredientsAndQuantities",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(ingredientAndQuantityType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        ingredientQuantitySelections,
    ).build(),
    CompiledField.Builder("cookingSteps", CompiledNotNullType(CompiledListType(CompiledNotNullType(stringScalar)))).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("tags", CompiledNotNullType(CompiledListType(stringScalar))).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder(
        "nutrients",
        CompiledNotNullType(nutrientsType),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        nutrientSelections,
    ).build(),
)

/**
 * Root field. The ids argument is bound to the operation variable ids at execution time, and the
 * result is a non-null list of non-null dishes, each read with mealPlanDishFields.
 */
val mealPlanDishesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "mealPlanDishes",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(mealPlanDishType))),
    ).condition(
        emptyList(),
    ).arguments(
        listOf(CompiledArgument.Builder(idsArg).value(CompiledVariable("ids")).build()),
    ).selections(
        mealPlanDishFields,
    ).build(),
)
