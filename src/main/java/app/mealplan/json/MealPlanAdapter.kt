package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.CurrentMealPlan
import app.graphql.GetCurrentMealPlanQuery.MealPlan
import app.schema.types.DateScalar
import com.apollographql.apollo.api.json.JsonReader
import java.time.LocalDate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

/**
 * Reads and writes CurrentMealPlan objects with the fields startDate and mealPlan.
 */
internal object MealPlanAdapter : Adapter<CurrentMealPlan> {
    val fieldNames: List<String> = listOf(
        "startDate",
        "mealPlan"
    )

    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentMealPlan {
        var startDate: LocalDate? = null
        var mealPlan: MealPlan? = null

        while (true) {
            // Branch numbers line up with positions in fieldNames, so reordering the list means
            // renumbering the branches.
            when (reader.m3(fieldNames)) {
                0 -> startDate = customScalarAdapters.e<LocalDate>(DateScalar.dateScalar).a(reader, customScalarAdapters)
                1 -> mealPlan = b_2.c(MealPlanSummaryAdapter, false).a(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; one still null after the loop throws, with the missing field's
        // name passed.
        return CurrentMealPlan(
            startDate = startDate ?: throw e_2.a(reader, "startDate"),
            mealPlan = mealPlan ?: throw e_2.a(reader, "mealPlan")
        )
    }

    /**
     * Writes fields in the same order as fieldNames.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentMealPlan) {
        writer.y2("startDate")
        customScalarAdapters.e<LocalDate>(DateScalar.dateScalar).b(writer, customScalarAdapters, value.startDate)
        writer.y2("mealPlan")
        b_2.c(MealPlanSummaryAdapter, false).b(writer, customScalarAdapters, value.mealPlan)
    }
}
