package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.MealPlan
import app.graphql.GetCurrentMealPlanQuery.MealPlanDay
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

internal object MealPlanSummaryAdapter : Adapter<MealPlan> {
    val fieldNames: List<String> = listOf("id", "title", "calories", "days")

    /**
     * Branches 0 to 3 match "id", "title", "calories" and "days" in fieldNames.
     */
    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan {
        var id: String? = null
        var title: String? = null
        var calories: Int? = null
        var days: List<MealPlanDay>? = null

        // A field that appears twice keeps its last value.
        while (true) {
            when (reader.m3(fieldNames)) {
                0 -> id = b_2.a.a(reader, customScalarAdapters)
                1 -> title = b_2.a.a(reader, customScalarAdapters)
                // calories is read as an Int, unlike the string fields around it.
                2 -> calories = b_2.b.a(reader, customScalarAdapters)
                // Each day in the list is read through TypedFragmentAdapter, so every day needs
                // its own __typename.
                3 -> days = b_2.a(b_2.c(TypedFragmentAdapter, true))
                    .a(reader, customScalarAdapters)
                else -> break
            }
        }

        // All four fields are required; an empty days list is accepted, but a missing one throws.
        return MealPlan(
            id = id ?: throw e_2.a(reader, "id"),
            title = title ?: throw e_2.a(reader, "title"),
            calories = calories ?: throw e_2.a(reader, "calories"),
            days = days ?: throw e_2.a(reader, "days")
        )
    }

    /**
     * The write order matches fieldNames, so a read after a write sees the same fields.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan) {
        writer.y2("id")
        b_2.a.b(writer, customScalarAdapters, value.id)
        writer.y2("title")
        b_2.a.b(writer, customScalarAdapters, value.title)
        writer.y2("calories")
        b_2.b.b(writer, customScalarAdapters, value.calories)
        writer.y2("days")
        b_2.a(b_2.c(TypedFragmentAdapter, true))
            .b(writer, customScalarAdapters, value.days)
    }
}
