/*
 * Defines the fields read for a meal plan's dishes. dishesSelections reads the plan id and a list
 * of dishes. Each dish in that list is read with mealPlanDishSelections, which asks for __typename
 * and then applies DishSelections.dishSelections through a fragment on MealPlanDish.
 */
package mealplan.query

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import app.schema.types.idScalar
import app.schema.types.mealPlanDishType
import app.schema.types.stringScalar

/**
 * mealPlanDishSelections must stay above dishesSelections, because object properties are
 * initialized in declaration order.
 */
object MealPlanDishSelections {

    /**
     * The fragment's dish fields apply only when __typename is MealPlanDish, the single type in
     * its list.
     */
    val mealPlanDishSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "__typename",
                FieldFactory.createField(
                    stringScalar,
                    "__typename",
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
            CompiledFragment.Builder(
                "MealPlanDish",
                listOf("MealPlanDish"),
            ).condition(
                emptyList(),
            ).selections(
                DishSelections.dishSelections,
            ).build(),
        )
    /**
     * dishes is a required list of required mealPlanDishType entries. An empty list is allowed,
     * but a null list or a null entry is not.
     */
    val dishesSelections: List<CompiledSelection> =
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
                "dishes",
                CompiledNotNullType(
                    CompiledListType(
                        CompiledNotNullType(mealPlanDishType),
                    ),
                ),
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                mealPlanDishSelections,
            ).build(),
        )
}
