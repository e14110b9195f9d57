package app.schema.types

import jg.g0_2
import jg.h_2

object MutationSchema {

    /**
     * Argument names are plain strings, built once and shared through this object.
     */
    val idArg = h_2("id")
    val dateArg = h_2("date")

    val mutationType =
        g0_2(
            "Mutation",
            listOf(),
            listOf(),
            listOf(),
        )
}
