/*
 * Single-method function interface deciding whether a given throwable should be handled.
 */
package app.logging4

fun interface ErrorPredicate {
    fun shouldHandle(error: Throwable): Boolean
}
