package app.mealplan.selections

import app.schema.types.MutationSchema
import app.schema.types.mealPlanType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selections for the setCurrentMealPlan mutation: the field binds the operation variables id and
 * date, and selects the same plan fields as currentMealPlan's mealPlan (id, title, calories and
 * days through the MealPlanDay fragment).
 */
object SetCurrentMealPlanMutationSelections {
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "setCurrentMealPlan",
            CompiledNotNullType(mealPlanType),
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationSchema.idArg).value(CompiledVariable("id")).build(),
                CompiledArgument.Builder(MutationSchema.dateArg).value(CompiledVariable("date")).build(),
            ),
        ).selections(
            mealPlanFieldsSelections,
        ).build(),
    )
}
