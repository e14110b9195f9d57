/*
 * Describes the GraphQL object type CurrentMealPlan for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val currentMealPlanType =
    ObjectType.Builder(
        "CurrentMealPlan",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
