/*
 * Maps a meal plan summary between JSON and MealPlan. id and title are strings, calories is an
 * Int, and days is an array whose elements TypedFragmentAdapter handles. Fields are accepted in
 * any order and written in the order listed in fieldNames.
 */
package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.MealPlan
import app.graphql.GetCurrentMealPlanQuery.Day as MealPlanDay
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object MealPlanSummaryAdapter : Adapter<MealPlan> {
    /**
     * The when branches in fromJson match on positions in this list, so its order and theirs must
     * agree.
     */
    val fieldNames: List<String> = listOf("id", "title", "calories", "days")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlan {
        var id: String? = null
        var title: String? = null
        var calories: Int? = null
        var days: List<MealPlanDay>? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // calories is required but may be any Int. A plan with 0 calories is accepted,
                // while a missing calories key throws below.
                2 -> calories = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers each day object before TypedFragmentAdapter reads it. That
                // adapter calls rewind to read the same object a second time, and the buffering is
                // what allows this.
                3 -> days = TypedFragmentAdapter.obj(true).list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The required checks run in field order after the loop. A summary missing both title and
        // days reports title.
        return MealPlan(
            id = id ?: throw missingField(reader, "id"),
            title = title ?: throw missingField(reader, "title"),
            calories = calories ?: throw missingField(reader, "calories"),
            days = days ?: throw missingField(reader, "days")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlan) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("calories")
        IntAdapter.toJson(writer, customScalarAdapters, value.calories)
        writer.name("days")
        TypedFragmentAdapter.obj(true).list()
            .toJson(writer, customScalarAdapters, value.days)
    }
}
