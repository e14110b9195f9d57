package app.schema.types

import jg.g0_2

/**
 * The name "Ingredient" is a plain string and does not follow renames of this val.
 */
val ingredientType =
    g0_2(
        "Ingredient",
        listOf(),
        listOf(),
        listOf(),
    )
