/*
 * Shared empty StackTraceElement array, exposed to Java as a static field.
 */
package app.util4

object StackTraces {
    @JvmField
    val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()
}
