package app.schema.types

import jg.g0_2

/**
 * The name "Nutrients" is a plain string and does not follow renames of this val.
 */
val nutrientsType =
    g0_2(
        "Nutrients",
        listOf(),
        listOf(),
        listOf(),
    )
