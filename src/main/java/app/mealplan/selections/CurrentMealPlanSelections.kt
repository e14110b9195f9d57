/*
 * Builds the compiled selection tree for the currentMealPlan query as nested top-level lists. Each
 * list names the fields read at one level and is handed to the field above it. The path runs
 * currentMealPlan, then startDate and mealPlan, then id, title, calories and days. Each day is
 * resolved through a MealPlanDay inline fragment into the shared dishesSelections, and a getter
 * returns the root list.
 */
package app.mealplan.selections

import app.schema.types.currentMealPlanType
import app.schema.types.dateScalar
import app.schema.types.idScalar
import app.schema.types.intScalar
import app.schema.types.mealPlanDayType
import app.schema.types.mealPlanType
import app.schema.types.stringScalar
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import mealplan.query.FieldFactory
import mealplan.query.MealPlanDishSelections.dishesSelections

/**
 * Selections for currentMealPlan.
 */
val mealPlanDaySelections: List<CompiledSelection> = listOf(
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
 * days is a non-null list of non-null days, each read with mealPlanDaySelections. That list
 * selects __typename beside the fragment, so a day can be matched against the fragment's type
 * condition.
 */
val mealPlanFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", FieldFactory.createField(idScalar, "id", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("title", FieldFactory.createField(stringScalar, "title", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("calories", FieldFactory.createField(intScalar, "calories", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder(
        "days",
        CompiledNotNullType(CompiledListType(CompiledNotNullType(mealPlanDayType))),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        mealPlanDaySelections,
    ).build(),
)

/**
 * Declared below the lists it references because a file's top-level properties initialize in
 * textual order; placing it above them would read them before they are set.
 */
val mealPlanEntrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("startDate", FieldFactory.createField(dateScalar, "startDate", "name", "type")).condition(emptyList()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder(
        "mealPlan",
        CompiledNotNullType(mealPlanType),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        mealPlanFieldsSelections,
    ).build(),
)

/**
 * Root field with no arguments. Its empty condition list means no skip or include directive
 * applies to it.
 */
val currentMealPlanSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        "currentMealPlan",
        CompiledNotNullType(currentMealPlanType),
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        mealPlanEntrySelections,
    ).build(),
)

/**
 * On the JVM this getter is named selections on the file's class, so Java callers use that name.
 */
@JvmName("selections")
fun getCurrentMealPlanSelections(): List<CompiledSelection> = currentMealPlanSelections
