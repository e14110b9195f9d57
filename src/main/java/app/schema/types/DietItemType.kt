package app.schema.types

import jg.g0_2

/**
 * The name "DietItem" is a plain string and does not follow renames of this val.
 */
val dietItemType =
    g0_2(
        "DietItem",
        listOf(),
        listOf(),
        listOf(),
    )
