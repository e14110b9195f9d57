package app.schema.types

import jg.t_2

/**
 * "java.time.LocalDate" is a plain string, so refactoring tools will not update it.
 */
val dateScalar = t_2("Date", "java.time.LocalDate")
