package app.schema.types

import jg.g0_2
import jg.h_2

object QuerySchema {

    /**
     * Argument names are plain strings, built once and shared through this object.
     */
    val idArg = h_2("id")
    val idsArg = h_2("ids")
    val caloriesArg = h_2("calories")
    val dietIdArg = h_2("dietId")
    val weightTargetArg = h_2("weightTarget")

    val queryType =
        g0_2(
            "Query",
            listOf(),
            listOf(),
            listOf(),
        )
}
