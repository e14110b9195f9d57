/*
 * Describes the GraphQL object type Media for Apollo, bound to mediaType, with no key fields,
 * interfaces or embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val mediaType =
    ObjectType.Builder(
        "Media",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
