package app.mealplan.selections

import app.schema.types.customQuantityType
import app.schema.types.floatScalar
import app.schema.types.idScalar
import app.schema.types.idsArg
import app.schema.types.ingredientAndQuantityType
import app.schema.types.ingredientType
import app.schema.types.mealPlanDishType
import app.schema.types.metricalQuantityType
import app.schema.types.nutrientsType
import app.schema.types.stringScalar
import graphql.Argument
import graphql.ArgumentValues
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.Variable
import graphql.list
import graphql.nonNull
import mealplan.query.FieldFactory
import mealplan.query.dishSelections

/** Selections for mealPlanDishes. */
val dishSummarySelections: List<Selection> = listOf(
    Field("id", FieldFactory.createField(idScalar, "id", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("name", FieldFactory.createField(stringScalar, "name", "name", "type"), emptyList(), emptyList(), emptyList()),
)

val metricalQuantitySelections: List<Selection> = listOf(
    Field("value", FieldFactory.createField(floatScalar, "value", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("unit", FieldFactory.createField(stringScalar, "unit", "name", "type"), emptyList(), emptyList(), emptyList()),
)

/**
 * value is a string here, while the metrical value is a float, so custom amounts are not
 * guaranteed to be numeric.
 */
val customQuantitySelections: List<Selection> = listOf(
    Field("value", FieldFactory.createField(stringScalar, "value", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("unit", FieldFactory.createField(stringScalar, "unit", "name", "type"), emptyList(), emptyList(), emptyList()),
)

/**
 * ingredient and metrical are non-null. custom is not wrapped in nonNull, so an entry may carry
 * only a metrical quantity with custom null.
 */
val ingredientQuantitySelections: List<Selection> = listOf(
    Field(
        "ingredient",
        nonNull(ingredientType),
        emptyList(),
        emptyList(),
        dishSummarySelections,
    ),
    Field(
        "metrical",
        nonNull(metricalQuantityType),
        emptyList(),
        emptyList(),
        metricalQuantitySelections,
    ),
    Field(
        "custom",
        customQuantityType,
        emptyList(),
        emptyList(),
        customQuantitySelections,
    ),
)

/**
 * All four nutrient values are floats, so fractional amounts are kept.
 */
val nutrientSelections: List<Selection> = listOf(
    Field("calories", FieldFactory.createField(floatScalar, "calories", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("proteins", FieldFactory.createField(floatScalar, "proteins", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("fats", FieldFactory.createField(floatScalar, "fats", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("carbs", FieldFactory.createField(floatScalar, "carbs", "name", "type"), emptyList(), emptyList(), emptyList()),
)

/**
 * __typename is requested next to the MealPlanDish fragment, and dishSelections apply only when
 * the returned object's type is MealPlanDish. tags is a non-null list whose elements may be null,
 * unlike cookingSteps.
 */
val mealPlanDishFields: List<Selection> = listOf(
    Field("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type"), emptyList(), emptyList(), emptyList()),
    InlineFragment(
        "MealPlanDish",
        listOf("MealPlanDish"),
        emptyList(),
        dishSelections,
    ),
    Field("description", stringScalar, emptyList(), emptyList(), emptyList()),
    Field(
        "ingredientsAndQuantities",
        nonNull(list(nonNull(ingredientAndQuantityType))),
        emptyList(),
        emptyList(),
        ingredientQuantitySelections,
    ),
    Field("cookingSteps", nonNull(list(nonNull(stringScalar))), emptyList(), emptyList(), emptyList()),
    Field("tags", nonNull(list(stringScalar)), emptyList(), emptyList(), emptyList()),
    Field(
        "nutrients",
        nonNull(nutrientsType),
        emptyList(),
        emptyList(),
        nutrientSelections,
    ),
)

/**
 * ids binds to the operation variable "ids". The result is a non-null list of non-null dishes, so
 * unmatched ids give a shorter or empty list, never null.
 */
val mealPlanDishesSelections: List<Selection> = listOf(
    Field(
        "mealPlanDishes",
        nonNull(list(nonNull(mealPlanDishType))),
        emptyList(),
        listOf(Argument(idsArg, ArgumentValues.Present(Variable("ids")))),
        mealPlanDishFields,
    ),
)
