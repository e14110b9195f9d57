package app.mealplan.json

import app.graphql.GetMealPlanDetailsQuery.GetMealPlanDetailsData
import app.graphql.GetMealPlanDetailsQuery.MealPlanDetails
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import jg.b_2
import jg.e_2

internal object MealPlanDetailsAdapter : Adapter<GetMealPlanDetailsData> {
    val fieldNames: List<String> = listOf("mealPlanDetails")

    /**
     * The root holds only mealPlanDetails, read with DishAdapter; a repeated key overwrites the
     * earlier value.
     */
    override fun a(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMealPlanDetailsData {
        var mealPlanDetails: MealPlanDetails? = null
        while (reader.m3(fieldNames) == 0) {
            mealPlanDetails = b_2.c(DishAdapter, false).a(reader, customScalarAdapters)
        }
        // A missing mealPlanDetails throws rather than returning empty data.
        return GetMealPlanDetailsData(
            mealPlanDetails = mealPlanDetails ?: throw e_2.a(reader, "mealPlanDetails")
        )
    }

    /**
     * Written with the same adapter used for reading.
     */
    override fun b(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMealPlanDetailsData
    ) {
        writer.y2("mealPlanDetails")
        b_2.c(DishAdapter, false).b(writer, customScalarAdapters, value.mealPlanDetails)
    }
}
