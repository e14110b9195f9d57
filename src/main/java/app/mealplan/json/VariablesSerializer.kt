package app.mealplan.json

import app.graphql.GetMealPlanDetailsQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the variables of GetMealPlanDetailsQuery: the one `$id: ID!` its document declares, as a
 * string. The caller opens and closes the variables object.
 */
object VariablesSerializer {
    fun serialize(writer: JsonWriter, value: GetMealPlanDetailsQuery, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
