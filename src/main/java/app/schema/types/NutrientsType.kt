package app.schema.types

import com.apollographql.apollo.api.ObjectType

/**
 * The name "Nutrients" is a plain string and does not follow renames of this val.
 */
val nutrientsType =
    ObjectType.Builder(
        "Nutrients",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf(),
    ).build()
