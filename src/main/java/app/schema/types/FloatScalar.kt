package app.schema.types

import jg.t_2

/**
 * "kotlin.Double" is a plain string, so refactoring tools will not update it.
 */
val floatScalar = t_2("Float", "kotlin.Double")
