/*
 * Shares one zero-length StackTraceElement array, and @JvmField exposes it as a static field.
 */
package app.diagnostics

public object EmptyStackTrace {
	@JvmField
	val EMPTY: Array<StackTraceElement> = emptyArray()
}
