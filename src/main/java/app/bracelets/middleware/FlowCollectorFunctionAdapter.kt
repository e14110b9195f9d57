/*
 * Adapts a raw suspend-style function, taking a value and a continuation, into a FlowCollector
 * whose equality and hash follow the wrapped function, so two adapters around the same function
 * instance compare equal.
 */
package app.bracelets.middleware

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionAdapter

/** Wraps a suspending Kotlin function into an adapter class that implements FlowCollector. */
internal class FlowCollectorFunctionAdapter(
    private val function: Function2<Any?, Continuation<*>, Any?>
) : FlowCollector<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override suspend fun emit(value: Any?) {
        // Hands the caller's continuation straight to the wrapped function
        return suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            function.invoke(value, continuation)
        }
    }

    /**
     * Equal only to a FlowCollector that is also a FunctionAdapter with an equal delegate; any
     * other collector is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is FlowCollector<*> -> {
                if (other is FunctionAdapter) {
                    functionDelegate == other.functionDelegate
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Hashes the same delegate that equals compares, so equal adapters hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
