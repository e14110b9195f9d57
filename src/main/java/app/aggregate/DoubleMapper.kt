/*
 * Function interface from Double to R, so a lambda can construct one.
 */
package app.aggregate

fun interface DoubleMapper<R> : (Double) -> R
