package app.schema.types

import jg.g0_2

/**
 * The name "IngredientAndQuantity" is a plain string and does not follow renames of this val.
 */
val ingredientAndQuantityType =
    g0_2(
        "IngredientAndQuantity",
        listOf(),
        listOf(),
        listOf(),
    )
