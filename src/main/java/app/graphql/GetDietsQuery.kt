package app.graphql

import app.mealplan.json.DietsListAdapter
import app.mealplan.selections.DietsListSelections
import app.schema.types.QuerySchema
import jg.f0_2
import jg.j_2
import jg.l0_2
import jg.s_2
import ng.d_2

class GetDietsQuery : l0_2<GetDietsQuery.Data> {
    override fun a(): f0_2<Data> = jg.b_2.d(DietsListAdapter)

    override fun b(): String = "5db80c761ccd6269135d67a3bf3a8b3e0159a54af7c8ca3d224f3f68d9785107"

    /**
     * The field list must match the DietsList and Category classes.
     */
    override fun c(): String = "query GetDiets { dietsList { id name icon languages categories { id key name description } } }"

    override fun d(): j_2 = j_2.a_2(
        "data",
        QuerySchema.type
    ).b(
        DietsListSelections.root
    ).a()

    // The query takes no variables.
    override fun e(
        writer: d_2,
        customScalarAdapters: s_2,
        withDefaultValues: Boolean,
    ) {
    }

    /**
     * The query has no fields, so every instance is equal to every other.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == GetDietsQuery::class

    /**
     * A constant hash keeps hashCode consistent with the class-only equals.
     */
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
    ) : l0_2.a_2

    data class DietsList(
        val id: String,
        val name: String,
        val icon: String,
        val languages: List<String>,
        val categories: List<Category>,
    )
}
