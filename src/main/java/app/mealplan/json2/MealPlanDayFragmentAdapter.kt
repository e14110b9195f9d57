/*
 * Converts a meal plan day between Apollo JSON and MealPlanDayFragment: fromJson walks the
 * object's names, reading id as a string and dishes as a list of buffered Dish objects, and toJson
 * writes the same two fields in that order. Each dish goes through DishAdapter inside an object
 * wrapper, buffered so DishAdapter can rewind within each dish object.
 */
package app.mealplan.json2

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object MealPlanDayFragmentAdapter : Adapter<MealPlanDayFragment> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): MealPlanDayFragment {
        var dayId: String? = null
        var dishes: ArrayList<MealPlanDayFragment.Dish>? = null
        while (true) {
            // Indices follow fieldNames, 0 being id and 1 being dishes; the loop ends on the first
            // name with no match.
            when (reader.selectName(fieldNames)) {
                0 -> dayId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Dishes use the same buffered DishAdapter wrapper as toJson, so reading and
                // writing stay symmetric.
                1 -> dishes = ArrayList(
                    DishAdapter.obj(
                        buffered = true,
                    ).list(
                    ).fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        // Either field absent makes missingField throw, so both are required; an empty dishes
        // array gives an empty list.
        return MealPlanDayFragment(
            id = dayId ?: missingField(reader, "id"),
            dishes = dishes ?: missingField(reader, "dishes"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPlanDayFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // Each dish is written inside its own object by the obj wrapper, the whole list as one
        // JSON array.
        writer.name("dishes")
        (
            DishAdapter.obj(
                buffered = true,
            ).list()
        ).toJson(writer, customScalarAdapters, value.dishes)
    }

    /**
     * Order matters: selectName returns positions in this list, which the when branches in
     * fromJson match.
     */
    val fieldNames = listOf("id", "dishes")
}
