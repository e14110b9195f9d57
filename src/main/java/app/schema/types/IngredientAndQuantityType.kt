package app.schema.types

import com.apollographql.apollo.api.ObjectType

/**
 * The name "IngredientAndQuantity" is a plain string and does not follow renames of this val.
 */
val ingredientAndQuantityType =
    ObjectType(
        "IngredientAndQuantity",
        listOf(),
        listOf(),
        listOf(),
    )
