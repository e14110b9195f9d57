package app.mealplan.selections

import app.schema.types.caloriesArg
import app.schema.types.dietIdArg
import app.schema.types.mealPlanType
import app.schema.types.stringScalar
import app.schema.types.suggestedMealPlansType
import app.schema.types.weightTargetArg
import graphql.Argument
import graphql.ArgumentValues
import graphql.Field
import graphql.InlineFragment
import graphql.Selection
import graphql.Variable
import graphql.list
import graphql.nonNull
import mealplan.query.FieldFactory
import mealplan.query.mealPlanSelections

/**
 * Selections for suggestedMealPlansByDietId.
 */
val mealPlanFragmentSelections: List<Selection> = listOf(
    Field("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type"), emptyList(), emptyList(), emptyList()),
    InlineFragment(
        "MealPlan",
        listOf("MealPlan"),
        emptyList(),
        mealPlanSelections,
    ),
)

/**
 * Same selections as mealPlanFragmentSelections, so items under other decode to the same shape as
 * items under suggested.
 */
val mealPlanFragmentAltSelections: List<Selection> = listOf(
    Field("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type"), emptyList(), emptyList(), emptyList()),
    InlineFragment(
        "MealPlan",
        listOf("MealPlan"),
        emptyList(),
        mealPlanSelections,
    ),
)

/**
 * suggested and other are each non-null lists of non-null MealPlan items. Either may be empty, but
 * neither is null.
 */
val suggestedOrOtherSelections: List<Selection> = listOf(
    Field(
        "suggested",
        nonNull(list(nonNull(mealPlanType))),
        emptyList(),
        emptyList(),
        mealPlanFragmentSelections,
    ),
    Field(
        "other",
        nonNull(list(nonNull(mealPlanType))),
        emptyList(),
        emptyList(),
        mealPlanFragmentAltSelections,
    ),
)

/**
 * The three arguments bind to operation variables by name: calories, dietId and weightTarget.
 * Renaming one here needs the same rename in the operation's variable declarations.
 */
val suggestedMealPlansByDietIdSelections: List<Selection> = listOf(
    Field(
        "suggestedMealPlansByDietId",
        nonNull(suggestedMealPlansType),
        emptyList(),
        listOf(
            Argument(caloriesArg, ArgumentValues.Present(Variable("calories"))),
            Argument(dietIdArg, ArgumentValues.Present(Variable("dietId"))),
            Argument(weightTargetArg, ArgumentValues.Present(Variable("weightTarget"))),
        ),
        suggestedOrOtherSelections,
    ),
)

/**
 * Returns the shared list itself, not a copy.
 */
fun getSuggestedMealPlansByDietIdSelections(): List<Selection> = suggestedMealPlansByDietIdSelections
