/*
 * Function interface from Long to R, so a lambda can construct one.
 */
package app.aggregate

fun interface MillisMapper<R> : (Long) -> R
