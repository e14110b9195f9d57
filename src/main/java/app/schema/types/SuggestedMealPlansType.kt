/*
 * Describes the GraphQL object type SuggestedMealPlans for Apollo, with no key fields, interfaces
 * or embedded fields.
 */
package app.schema.types

import com.apollographql.apollo.api.ObjectType

val suggestedMealPlansType =
    ObjectType.Builder(
        "SuggestedMealPlans",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
