/*
 * Describes the GraphQL object type DietCategory for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val dietCategoryType =
    ObjectType.Builder(
        "DietCategory",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
