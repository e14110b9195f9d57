/*
 * Open trace type with one shared Disabled instance that TraceFlag compares by identity.
 */
package util.trace

open class Trace2 {
    object Disabled : Trace2()
}
