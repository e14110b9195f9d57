package mealplan.query

import graphql.Field
import graphql.GraphQLTypes
import graphql.InlineFragment
import graphql.Selection
import app.schema.types.IdScalar
import app.schema.types.MealPlanDishType
import app.schema.types.StringScalar

object MealPlanDishSelections {

    /**
     * This must stay above dishesSelections. Object properties are set in textual order, so moving
     * it below would put null into that list. It asks for __typename, then applies DishSelections'
     * fields through an inline fragment on MealPlanDish.
     */
    val mealPlanDishSelections: List<Selection> =
        listOf(
            Field(
                "__typename",
                FieldFactory.createField(
                    StringScalar.stringScalar,
                    "__typename",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            InlineFragment(
                "MealPlanDish",
                listOf("MealPlanDish"),
                emptyList(),
                DishSelections.dishSelections,
            ),
        )
    /**
     * dishes is a non-null list of non-null MealPlanDish items, and each item selects
     * mealPlanDishSelections.
     */
    val dishesSelections: List<Selection> =
        listOf(
            Field(
                "id",
                FieldFactory.createField(
                    IdScalar.idScalar,
                    "id",
                    "name",
                    "type",
                ),
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Field(
                "dishes",
                GraphQLTypes.nonNull(
                    GraphQLTypes.list(
                        GraphQLTypes.nonNull(MealPlanDishType.mealPlanDishType),
                    ),
                ),
                emptyList(),
                emptyList(),
                mealPlanDishSelections,
            ),
        )
}
