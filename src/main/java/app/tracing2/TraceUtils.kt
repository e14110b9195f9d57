/*
 * TraceUtils cuts every trace label to at most 127 characters before passing it on. beginTrace
 * calls android.os.Trace directly, while async sections and counters go through TraceApi. An async
 * section is ended by passing the same id and name to endAsyncTrace.
 */
package app.tracing2

import android.os.Trace

object TraceUtils {
    private const val TRACE_LIMIT = 127

    fun beginTrace(label: String) {
        Trace.beginSection(truncateTraceName(label))
    }

    fun beginAsyncTrace(sectionId: Int, methodName: String) {
        TraceApi.beginAsyncSection(sectionId, truncateTraceName(methodName))
    }

    fun endAsyncTrace(sectionId: Int, methodName: String) {
        TraceApi.endAsyncSection(sectionId, truncateTraceName(methodName))
    }

    fun setTraceCounter(counterId: Int, counterName: String) {
        TraceApi.setCounter(counterId, truncateTraceName(counterName))
    }

    private fun truncateTraceName(methodName: String): String {
        // Names of up to 127 characters pass unchanged, while a 200-character name keeps only its
        // first 127.
        return methodName.takeIf { it.length <= TRACE_LIMIT }
            ?: methodName.substring(0, TRACE_LIMIT)
    }
}
