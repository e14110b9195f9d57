package app.schema.types

import jg.t_2

/**
 * "kotlin.Int" is a plain string, so refactoring tools will not update it.
 */
val intScalar = t_2("Int", "kotlin.Int")
