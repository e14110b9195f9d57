/*
 * Throws IllegalStateException with the message; the Nothing return type marks code after a call
 * as unreachable.
 */
package app.failure

fun fail(message: String): Nothing {
    throw IllegalStateException(message)
}
