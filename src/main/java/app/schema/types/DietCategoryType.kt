package app.schema.types

import jg.g0_2

/**
 * The name "DietCategory" is a plain string and does not follow renames of this val.
 */
val dietCategoryType =
    g0_2(
        "DietCategory",
        listOf(),
        listOf(),
        listOf(),
    )
