package app.schema.types

import jg.g0_2

/**
 * The name "Media" is a plain string and does not follow renames of this val.
 */
val mediaType =
    g0_2(
        "Media",
        listOf(),
        listOf(),
        listOf(),
    )
