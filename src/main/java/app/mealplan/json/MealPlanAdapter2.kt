/*
 * Reads and writes the setCurrentMealPlan object: id, title, calories and a list of days. fromJson
 * takes each field whenever the reader meets it, so their order in the response does not matter.
 * It checks for absent fields only after the loop ends. toJson writes the four fields in a fixed
 * order and never opens or closes the object itself, leaving that to the obj wrapper used by
 * SetCurrentMealPlanMutationAdapter.
 */
package app.mealplan.json

import app.graphql.SetCurrentMealPlanMutation.Day
import app.graphql.SetCurrentMealPlanMutation.SetCurrentMealPlan
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MealPlanAdapter2 : Adapter<SetCurrentMealPlan> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCurrentMealPlan {
        var id: String? = null
        var title: String? = null
        var calories: Int? = null
        var days: List<Day>? = null
        while (true) {
            // Branch numbers follow RESPONSE_NAMES, so "calories" gives 2 and "days" gives 3.
            // Reordering that list without reordering these branches would store values in the
            // wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> calories = IntAdapter.fromJson(reader, customScalarAdapters)
                // Each day is wrapped with obj(true) so its object is buffered, which lets
                // DayAdapter rewind over it. list() then applies that wrapper to every element.
                3 -> days = DayAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field still null here makes missingField throw, so a plan is never built with an
        // absent id, title, calories or days.
        return SetCurrentMealPlan(
          id = id ?: missingField(reader, "id"),
          title = title ?: missingField(reader, "title"),
          calories = calories ?: missingField(reader, "calories"),
          days = days ?: missingField(reader, "days")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetCurrentMealPlan) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("calories")
        IntAdapter.toJson(writer, customScalarAdapters, value.calories)
        writer.name("days")
        DayAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.days)
    }

    val RESPONSE_NAMES = listOf(
      "id", 
      "title", 
      "calories", 
      "days"
    )
}
