package app.schema.types

import jg.g0_2

/**
 * The name "CustomQuantity" is a plain string and does not follow renames of this val.
 */
val customQuantityType =
    g0_2(
        "CustomQuantity",
        listOf(),
        listOf(),
        listOf(),
    )
