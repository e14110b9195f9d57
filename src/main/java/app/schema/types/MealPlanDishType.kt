/*
 * Describes the GraphQL object type MealPlanDish for Apollo, with no key fields, interfaces or
 * embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val mealPlanDishType =
    ObjectType.Builder(
        "MealPlanDish",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
