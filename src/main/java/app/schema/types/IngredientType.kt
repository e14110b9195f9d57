package app.schema.types

import com.apollographql.apollo.api.ObjectType

/**
 * The name "Ingredient" is a plain string and does not follow renames of this val.
 */
val ingredientType =
    ObjectType(
        "Ingredient",
        listOf(),
        listOf(),
        listOf(),
    )
