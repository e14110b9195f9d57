/*
 * Describes the GraphQL object type MetricalQuantity for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val metricalQuantityType =
    ObjectType.Builder(
        "MetricalQuantity",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
