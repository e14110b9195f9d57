package app.mealplan.json2

import adapters.Adapters
import adapters.CustomScalarAdapters
import adapters.ScalarAdapter
import adapters.missingField
import com.apollographql.apollo.api.json.JsonReader
import jsonwriting.JsonWriter

internal object MealPlanDayFragmentAdapter : ScalarAdapter<MealPlanDayFragment> {
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): MealPlanDayFragment {
        var dayId: String? = null
        var dishes: ArrayList<MealPlanDayFragment.Dish>? = null
        while (true) {
            // The index follows fieldNames order, with 0 for id and 1 for dishes, so reordering
            // fieldNames changes this mapping.
            when (reader.selectName(fieldNames)) {
                0 -> dayId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Dishes use the same nullable DishAdapter wrapper as toJson, so reading and
                // writing stay symmetric.
                1 -> dishes = Adapters.list(
                    Adapters.nullable(
                        adapter = DishAdapter,
                        shouldBeSkipped = true,
                    ),
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both keys are required, but an empty dishes array still passes.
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("dishes")
        Adapters.list(
            Adapters.nullable(
                adapter = DishAdapter,
                shouldBeSkipped = true,
            ),
        ).toJson(writer, customScalarAdapters, value.dishes)
    }

    val fieldNames = listOf("id", "dishes")
}
