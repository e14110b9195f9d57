/*
 * Describes the GraphQL object type IngredientAndQuantity for Apollo, with no key fields,
 * interfaces or embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val ingredientAndQuantityType =
    ObjectType.Builder(
        "IngredientAndQuantity",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
