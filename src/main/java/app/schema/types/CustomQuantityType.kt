/*
 * Describes the GraphQL object type CustomQuantity for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val customQuantityType =
    ObjectType.Builder(
        "CustomQuantity",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
