package app.schema.types

import jg.t_2

/**
 * "kotlin.String" is a plain string, so refactoring tools will not update it.
 */
val urlScalar = t_2("URL", "kotlin.String")
