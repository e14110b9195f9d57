/*
 * Builds a current-meal-plan day from one JSON object in two passes. The first pass takes
 * __typename, then a rewind lets MealPlanDayFragmentAdapter reread the same object for the
 * fragment. MealPlanSummaryAdapter supplies each element through obj(true), which buffers the
 * object so the rewind works. Writing emits __typename and then the fragment's fields flat in that
 * object.
 */
package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.Day as MealPlanDay
import app.mealplan.json2.MealPlanDayFragmentAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

internal object TypedFragmentAdapter : Adapter<MealPlanDay> {
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanDay {
        var typename: String? = null

        // Only __typename is collected here. The loop ends at the first selectName result other
        // than 0, and the other fields are left to the fragment pass.
        while (reader.selectName(fieldNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Rewind so the fragment adapter reads the same object from its start.
        reader.rewind()
        val mealPlanDayFragment = MealPlanDayFragmentAdapter.fromJson(reader, customScalarAdapters)
        // missingField is reached only after the fragment has parsed, so a fragment error is
        // reported ahead of a missing __typename.
        return MealPlanDay(
            __typename = typename ?: throw missingField(reader, "__typename"),
            mealPlanDayFragment = mealPlanDayFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanDay) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment adapter writes into the current object rather than opening a nested one.
        // That keeps the output flat, the shape fromJson expects.
        MealPlanDayFragmentAdapter.toJson(writer, customScalarAdapters, value.mealPlanDayFragment)
    }
}
