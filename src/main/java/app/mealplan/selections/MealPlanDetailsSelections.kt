/*
 * Builds the compiled selection tree for the mealPlanDetails query, which looks up one meal plan
 * by an id variable and reads its descriptive fields plus its days. Each day goes through a
 * MealPlanDay inline fragment into the shared dishesSelections, with __typename selected beside
 * it. The lists nest bottom-up, and the root is returned by a single getter.
 */
package app.mealplan.selections

import app.schema.types.QuerySchema.idArg
import app.schema.types.idScalar
import app.schema.types.intScalar
import app.schema.types.mealPlanDayType
import app.schema.types.mealPlanType
import app.schema.types.stringScalar
import app.schema.types.urlScalar
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import mealplan.query.FieldFactory
import mealplan.query.MealPlanDishSelections.dishesSelections

/**
 * Selections for mealPlanDetails.
 */
val mealPlanDetailsDaySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", FieldFactory.createField(stringScalar, "__typename", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledFragment.Builder(
        "MealPlanDay",
        listOf("MealPlanDay"),
    ).condition(
        emptyList(),
    ).selections(
        dishesSelections,
    ).build(),
)

/**
 * description and warnings are built straight from stringScalar with no CompiledNotNullType
 * wrapper, so they are declared as nullable strings. days, by contrast, is a non-null list of
 * non-null elements read with mealPlanDetailsDaySelections.
 */
val mealPlanDetailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", FieldFactory.createField(idScalar, "id", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("title", FieldFactory.createField(stringScalar, "title", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("description", stringScalar).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("imageURL", FieldFactory.createField(urlScalar, "imageURL", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("calories", FieldFactory.createField(intScalar, "calories", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("warnings", stringScalar).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder(
        "days",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(mealPlanDayType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        mealPlanDetailsDaySelections,
    ).build(),
)

/**
 * The id argument takes its value from the operation variable named id when the request runs, so
 * the operation's variables must define id under exactly that name. The returned meal plan is
 * declared non-null.
 */
val mealPlanDetailsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "mealPlanDetails",
        CompiledNotNullType(mealPlanType),
    ).condition(
        emptyList(),
    ).arguments(
        listOf(CompiledArgument.Builder(idArg).value(CompiledVariable("id")).build()),
    ).selections(
        mealPlanDetailFields,
    ).build(),
)

/**
 * Named selections on the JVM, like the getters in the other selection files.
 */
@JvmName("selections")
fun getMealPlanDetailsSelections(): List<CompiledSelection> = mealPlanDetailsSelections
