package app.schema.types

import jg.t_2

/**
 * "kotlin.String" is a plain string, so refactoring tools will not update it.
 */
val idScalar = t_2("ID", "kotlin.String")
