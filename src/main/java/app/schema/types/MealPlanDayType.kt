/*
 * Describes the GraphQL object type MealPlanDay for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val mealPlanDayType =
    ObjectType.Builder(
        "MealPlanDay",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
