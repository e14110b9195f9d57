package app.mealplan.json

import app.graphql.GetCurrentMealPlanQuery.CurrentMealPlan
import app.graphql.GetCurrentMealPlanQuery.MealPlanQueryData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

internal object CurrentMealPlanAdapter : Adapter<MealPlanQueryData> {
    val fieldNames: List<String> = listOf("currentMealPlan")

    /**
     * The root object holds only currentMealPlan; repeats overwrite earlier values.
     */
    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanQueryData {
        var currentMealPlan: CurrentMealPlan? = null

        while (reader.m3(fieldNames) == 0) {
            currentMealPlan = b_2.c(MealPlanAdapter, false).a(reader, customScalarAdapters)
        }

        // A missing currentMealPlan throws instead of returning empty data.
        return MealPlanQueryData(currentMealPlan ?: throw e_2.a(reader, "currentMealPlan"))
    }

    /**
     * The single field is written under the same name it is read from.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanQueryData) {
        writer.y2("currentMealPlan")
        b_2.c(MealPlanAdapter, false).b(writer, customScalarAdapters, value.currentMealPlan)
    }
}
