package app.schema.types

import jg.g0_2

/**
 * The name "MetricalQuantity" is a plain string and does not follow renames of this val.
 */
val metricalQuantityType =
    g0_2(
        "MetricalQuantity",
        listOf(),
        listOf(),
        listOf(),
    )
