package app.mealplan.selections

import app.schema.types.idArg
import app.schema.types.idScalar
import app.schema.types.intScalar
import app.schema.types.mealPlanDayType
import app.schema.types.mealPlanType
import app.schema.types.stringScalar
import app.schema.types.urlScalar
import graphql.Argument
import graphql.ArgumentValues
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.Variable
import graphql.list
import graphql.nonNull
import mealplan.query.FieldFactory
import mealplan.query.dishesSelections

/**
 * Selections for mealPlanDetails.
 */
val mealPlanDetailsDaySelections: List<Selection> = listOf(
    Field("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type"), emptyList(), emptyList(), emptyList()),
    InlineFragment(
        "MealPlanDay",
        listOf("MealPlanDay"),
        emptyList(),
        dishesSelections,
    ),
)

/**
 * description and warnings use the bare string type without nonNull, so either may be null in the
 * response even when the plan exists.
 */
val mealPlanDetailFields: List<Selection> = listOf(
    Field("id", FieldFactory.createField(idScalar, "id", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("title", FieldFactory.createField(stringScalar, "title", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("description", stringScalar, emptyList(), emptyList(), emptyList()),
    Field("imageURL", FieldFactory.createField(urlScalar, "imageURL", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("calories", FieldFactory.createField(intScalar, "calories", "name", "type"), emptyList(), emptyList(), emptyList()),
    Field("warnings", stringScalar, emptyList(), emptyList(), emptyList()),
    Field(
        "days",
        nonNull(list(nonNull(mealPlanDayType))),
        emptyList(),
        emptyList(),
        mealPlanDetailsDaySelections,
    ),
)

/**
 * The id argument is bound to the operation variable named "id". The operation must declare $id
 * under that exact name, or GraphQL validation rejects the request.
 */
val mealPlanDetailsSelections: List<Selection> = listOf(
    Field(
        "mealPlanDetails",
        nonNull(mealPlanType),
        emptyList(),
        listOf(Argument(idArg, ArgumentValues.Present(Variable("id")))),
        mealPlanDetailFields,
    ),
)

/**
 * Returns the shared list itself, not a copy.
 */
fun getMealPlanDetailsSelections(): List<Selection> = mealPlanDetailsSelections
