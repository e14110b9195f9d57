/*
 * Each call returns a new, unset TraceFlag bound to Trace2.Disabled.
 */
package util.trace

object TraceFlagFactory {
    fun create(): TraceFlag = TraceFlag(Trace2.Disabled)
}
