/*
 * Groups the Apollo description of the GraphQL Query root type with five argument definitions
 * built from their names only.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object QuerySchema {

    /**
     * The arguments are id, ids, calories, dietId and weightTarget; id is defined here apart from
     * MutationSchema.idArg, so the two are different instances with the same name.
     */
    val idArg = CompiledArgumentDefinition.Builder("id").build()
    val idsArg = CompiledArgumentDefinition.Builder("ids").build()
    val caloriesArg = CompiledArgumentDefinition.Builder("calories").build()
    val dietIdArg = CompiledArgumentDefinition.Builder("dietId").build()
    val weightTargetArg = CompiledArgumentDefinition.Builder("weightTarget").build()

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
