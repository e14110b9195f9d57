package app.graphql

import app.mealplan.json2.MealPlanDayFragment
import app.mealplan.json.CurrentMealPlanAdapter
import app.mealplan.selections.CurrentMealPlanSelections
import app.schema.types.QuerySchema
import java.time.LocalDate
import jg.f0_2
import jg.j_2
import jg.l0_2
import jg.s_2
import ng.d_2

class GetCurrentMealPlanQuery : l0_2<GetCurrentMealPlanQuery.Data> {
    override fun a(): f0_2<Data> = jg.b_2.d(CurrentMealPlanAdapter)

    override fun b(): String = "8a02858ff9bb7816804f2784e467336220a71ab06d4e5d9e011f28a07b40ad39"

    /**
     * Both fragment definitions are appended because days spread mealPlanDayFragment, which in
     * turn spreads mealPlanDishFragment.
     */
    override fun c(): String = "query GetCurrentMealPlan { currentMealPlan { startDate mealPlan { id title calories days { __typename ...mealPlanDayFragment } } } }  fragment mealPlanDishFragment on MealPlanDish { id name media { type url } type cookingTime nutrients { calories } }  fragment mealPlanDayFragment on MealPlanDay { id dishes { __typename ...mealPlanDishFragment } }"

    override fun d(): j_2 = j_2.a_2(
        "data",
        QuerySchema.type
    ).b(
        CurrentMealPlanSelections.root
    ).a()

    // The query takes no variables.
    override fun e(
        writer: d_2,
        customScalarAdapters: s_2,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * The query has no fields, so every instance is equal to every other.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetCurrentMealPlanQuery::class

    /**
     * A constant hash keeps hashCode consistent with the class-only equals.
     */
    override fun hashCode(): Int = GetCurrentMealPlanQuery::class.hashCode()

    override fun name(): String = "GetCurrentMealPlan"

    data class Data(
        val currentMealPlan: CurrentMealPlan,
    ) : l0_2.a_2

    /**
     * Mirrors the selection "__typename ...mealPlanDayFragment": the fragment data is held beside
     * the type name.
     */
    data class Day(
        val __typename: String,
        val mealPlanDayFragment: MealPlanDayFragment,
    )

    data class MealPlan(
        val id: String,
        val title: String,
        val calories: Int,
        val days: List<Day>,
    )
    /**
     * The query fields must stay in step with these classes and with CurrentMealPlanAdapter.
     */
    data class CurrentMealPlan(
        val startDate: LocalDate,
        val mealPlan: MealPlan,
    )
}
