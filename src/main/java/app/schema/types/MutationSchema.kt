/*
 * Groups the Apollo description of the GraphQL Mutation root type with two argument definitions,
 * id and date, each built from its name alone.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object MutationSchema {

    /**
     * A separate instance from QuerySchema.idArg, even though both carry the name id.
     */
    val idArg = CompiledArgumentDefinition.Builder("id").build()
    val dateArg = CompiledArgumentDefinition.Builder("date").build()

    val mutationType =
        ObjectType.Builder(
            "Mutation",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf(),
        ).build()
}
