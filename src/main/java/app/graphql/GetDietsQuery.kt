/*
 * Defines an Apollo GraphQL query with no variables that lists diets, each with its id, name,
 * icon, languages and categories. The Apollo runtime uses the document, id and root field
 * selections to send it. It parses the reply through the adapter into Data, DietsList and
 * Category.
 */
package app.graphql

import com.apollographql.apollo.api.obj
import app.mealplan.json.DietsListAdapter
import app.mealplan.selections.dietsListSelections
import app.schema.types.QuerySchema
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters

class GetDietsQuery : Query<GetDietsQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = DietsListAdapter.obj()

    override fun id(): String = "5db80c761ccd6269135d67a3bf3a8b3e0159a54af7c8ca3d224f3f68d9785107"

    override fun document(): String = "query GetDiets { dietsList { id name icon languages categories { id key name description } } }"

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        QuerySchema.queryType
    ).selections(
        dietsListSelections
    ).build()

    // The query takes no variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * Equality and hashCode depend only on the class, so every instance of this variable-free
     * query is interchangeable.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetDietsQuery::class

    override fun hashCode(): Int = GetDietsQuery::class.hashCode()

    override fun name(): String = "GetDiets"

    data class Category(
        val id: String,
        val key: String,
        val name: String,
        val description: String,
    )

    data class Data(
        val dietsList: List<DietsList>,
    ) : Query.Data

    /**
     * Each diet carries its languages as plain strings and its categories as Category objects with
     * id, key, name and description.
     */
    data class DietsList(
        val id: String,
        val name: String,
        val icon: String,
        val languages: List<String>,
        val categories: List<Category>,
    )
}
