/*
 * Wraps an hour number as an inline value class; no range check is made.
 */
package ratevalues

@JvmInline
value class HourOfDay(val hour: Int)
