package app.schema.types

import jg.t_2

/**
 * "java.time.Duration" is a plain string, so refactoring tools will not update it.
 */
val timeDurationScalar = t_2("TimeDuration", "java.time.Duration")
