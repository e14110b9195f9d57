/*
 * Converts the current meal plan between JSON and CurrentMealPlan. It holds a start date and a
 * nested plan summary. The date is read and written by whatever adapter the passed
 * CustomScalarAdapters registers for dateScalar, so both directions depend on that registration.
 * The summary is delegated to MealPlanSummaryAdapter inside its own JSON object.
 */
package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.CurrentMealPlan
import app.graphql.GetCurrentMealPlanQuery.MealPlan
import app.schema.types.dateScalar
import com.apollographql.apollo.api.json.JsonReader
import java.time.LocalDate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object MealPlanAdapter : Adapter<CurrentMealPlan> {
    val fieldNames: List<String> = listOf(
        "startDate",
        "mealPlan"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentMealPlan {
        var startDate: LocalDate? = null
        var mealPlan: MealPlan? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The result is typed as LocalDate, so the adapter registered for dateScalar has
                // to produce LocalDate values.
                0 -> startDate = customScalarAdapters.responseAdapterFor<LocalDate>(dateScalar).fromJson(reader, customScalarAdapters)
                1 -> mealPlan = MealPlanSummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and startDate is checked first. A JSON object with neither
        // field reports startDate as missing.
        return CurrentMealPlan(
            startDate = startDate ?: throw missingField(reader, "startDate"),
            mealPlan = mealPlan ?: throw missingField(reader, "mealPlan")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentMealPlan) {
        writer.name("startDate")
        // The same registered scalar adapter is used for writing, so a date written here reads
        // back through the identical conversion.
        customScalarAdapters.responseAdapterFor<LocalDate>(dateScalar).toJson(writer, customScalarAdapters, value.startDate)
        writer.name("mealPlan")
        MealPlanSummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.mealPlan)
    }
}
