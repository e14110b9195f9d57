/*
 * Describes the GraphQL object type Ingredient for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val ingredientType =
    ObjectType.Builder(
        "Ingredient",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
