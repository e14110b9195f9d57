package app.schema.types

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object QuerySchema {

    /**
     * Argument names are plain strings, built once and shared through this object.
     */
    val idArg = CompiledArgumentDefinition("id")
    val idsArg = CompiledArgumentDefinition("ids")
    val caloriesArg = CompiledArgumentDefinition("calories")
    val dietIdArg = CompiledArgumentDefinition("dietId")
    val weightTargetArg = CompiledArgumentDefinition("weightTarget")

    val queryType =
        ObjectType.Builder(
            "Query",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf(),
        ).build()
}
