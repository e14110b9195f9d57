/*
 * Holds one shared zero-length StackTraceElement array for reuse wherever an empty stack trace is
 * needed.
 */
package util

internal object StackTraceConstants {

    val emptyStackTrace = arrayOf<StackTraceElement>()
}
