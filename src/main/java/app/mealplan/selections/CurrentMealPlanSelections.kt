package app.mealplan.selections

import app.schema.types.currentMealPlanType
import app.schema.types.dateScalar
import app.schema.types.idScalar
import app.schema.types.intScalar
import app.schema.types.mealPlanDayType
import app.schema.types.mealPlanType
import app.schema.types.stringScalar
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.list
import graphql.nonNull
import mealplan.query.FieldFactory
import mealplan.query.dishesSelections

/**
 * Selections for currentMealPlan.
 */
val mealPlanDaySelections: List<Selection> = listOf(
    Field("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type"), emptyList(), emptyList(), emptyList()),
    InlineFragment(
        "MealPlanDay",
        listOf("MealPlanDay"),
        emptyList(),
        dishesSelections,
    ),
)

/**
 * days is a non-null list of non-null MealPlanDay items, so a plan without days comes back as an
 * empty list, not null.
 */
val mealPlanFieldsSelections: List<Selection> = listOf(
    Field("id", FieldFactory.createField(idScalar, "id", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("title", FieldFactory.createField(stringScalar, "title", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("calories", FieldFactory.createField(intScalar, "calories", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field(
        "days",
        nonNull(list(nonNull(mealPlanDayType))),
        emptyList(),
        emptyList(),
        mealPlanDaySelections,
    ),
)

/**
 * Declared above currentMealPlanSelections because top-level vals in a file initialize in
 * declaration order; a list used before its own declaration would be captured as null.
 */
val mealPlanEntrySelections: List<Selection> = listOf(
    Field("startDate", FieldFactory.createField(dateScalar, "startDate", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field(
        "mealPlan",
        nonNull(mealPlanType),
        emptyList(),
        emptyList(),
        mealPlanFieldsSelections,
    ),
)

val currentMealPlanSelections: List<Selection> = listOf(
    Field(
        "currentMealPlan",
        nonNull(currentMealPlanType),
        emptyList(),
        emptyList(),
        mealPlanEntrySelections,
    ),
)

/**
 * Returns the shared list itself, not a copy.
 */
fun getCurrentMealPlanSelections(): List<Selection> = currentMealPlanSelections
