/*
 * Converts one Day of the set-current-meal-plan mutation between JSON and its model. Reading makes
 * a first pass that picks out __typename, then rewinds and hands the whole object to
 * MealPlanDayFragmentAdapter. Writing emits __typename and then the fragment's fields into the
 * same object. The rewind needs a buffered object, which is why MealPlanAdapter2 wraps this
 * adapter with obj(true).
 */
package app.mealplan.json

import app.graphql.SetCurrentMealPlanMutation.Day
import app.mealplan.json2.MealPlanDayFragmentAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DayAdapter : Adapter<Day> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Day {
        var typename: String? = null
        while (true) {
            // selectName gives the position of a matched name in RESPONSE_NAMES. Any result
            // outside that list, such as reaching the end of the object, leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val mealPlanDayFragment = MealPlanDayFragmentAdapter.fromJson(reader, customScalarAdapters)
        return Day(
          __typename = typename ?: missingField(reader, "__typename"),
          mealPlanDayFragment = mealPlanDayFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Day) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MealPlanDayFragmentAdapter.fieldNames
        MealPlanDayFragmentAdapter.toJson(writer, customScalarAdapters, value.mealPlanDayFragment)
    }

    val RESPONSE_NAMES = listOf(
      "__typename"
    )
}
