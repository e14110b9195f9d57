/*
 * Builds the compiled selection tree for the suggestedMealPlansByDietId query. The query takes
 * calories, dietId and weightTarget variables and returns an object holding two meal plan lists,
 * suggested and other. Every plan in both lists goes through a MealPlan inline fragment over the
 * shared mealPlanSelections, with __typename selected next to it. The lists nest bottom-up, and a
 * getter returns the root.
 */
package app.mealplan.selections

import app.schema.types.QuerySchema.caloriesArg
import app.schema.types.QuerySchema.dietIdArg
import app.schema.types.mealPlanType
import app.schema.types.stringScalar
import app.schema.types.suggestedMealPlansType
import app.schema.types.QuerySchema.weightTargetArg
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import mealplan.query.FieldFactory
import mealplan.query.MealPlanSelections.mealPlanSelections

/**
 * Selections for suggestedMealPlansByDietId.
 */
val mealPlanFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledFragment.Builder(
        "MealPlan",
        listOf("MealPlan"),
    ).condition(
        emptyList(),
    ).selections(
        mealPlanSelections,
    ).build(),
)

/**
 * Holds the same selections as mealPlanFragmentSelections, kept as a separate list that is read by
 * the other field.
 */
val mealPlanFragmentAltSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledFragment.Builder(
        "MealPlan",
        listOf("MealPlan"),
    ).condition(
        emptyList(),
    ).selections(
        mealPlanSelections,
    ).build(),
)

/**
 * Both fields are non-null lists of non-null MealPlan objects with no arguments of their own; they
 * differ only in which fragment list they read.
 */
val suggestedOrOtherSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "suggested",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(mealPlanType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        mealPlanFragmentSelections,
    ).build(),
    CompiledField.Builder(
        "other",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(mealPlanType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        mealPlanFragmentAltSelections,
    ).build(),
)

/**
 * Three arguments, each bound to the operation variable of the same name, so the operation must
 * declare calories, dietId and weightTarget. The result object is declared non-null.
 */
val suggestedMealPlansByDietIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "suggestedMealPlansByDietId",
        CompiledNotNullType(suggestedMealPlansType),
    ).condition(
        emptyList(),
    ).arguments(
        listOf(
            CompiledArgument.Builder(caloriesArg).value(CompiledVariable("calories")).build(),
            CompiledArgument.Builder(dietIdArg).value(CompiledVariable("dietId")).build(),
            CompiledArgument.Builder(weightTargetArg).value(CompiledVariable("weightTarget")).build(),
        ),
    ).selections(
        suggestedOrOtherSelections,
    ).build(),
)

/**
 * Exposed to Java as selections() on this file's class.
 */
@JvmName("selections")
fun getSuggestedMealPlansByDietIdSelections(): List<CompiledSelection> = suggestedMealPlansByDietIdSelections
