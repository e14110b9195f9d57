/*
 * TraceApi is an internal wrapper over android.os.Trace. It takes the section or counter id first
 * and passes it on in the platform's argument order. For setCounter, it widens the id to Long and
 * uses it as the counter's value.
 */
package app.tracing2

import android.os.Trace

internal object TraceApi {

    fun isTracing() = Trace.isEnabled()

    fun beginAsyncSection(sectionId: Int, methodName: String) {
        Trace.beginAsyncSection(methodName, sectionId)
    }

    fun endAsyncSection(sectionId: Int, methodName: String) {
        Trace.endAsyncSection(methodName, sectionId)
    }

    fun setCounter(counterId: Int, counterName: String) {
        Trace.setCounter(counterName, counterId.toLong())
    }
}
