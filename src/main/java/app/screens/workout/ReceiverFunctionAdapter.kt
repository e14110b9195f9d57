/*
 * Forwards invoke to the receiver, treated as a Function1 taking a Continuation<Unit>, and returns
 * its result unchanged. The FunctionReferenceImpl metadata (arity, owner, name, signature, flags)
 * only describes the reference. A receiver of any other type makes invoke throw
 * ClassCastException.
 */
package app.screens.workout

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Continuation<Unit>): Any? = (receiver as Function1<Continuation<Unit>, Any?>).invoke(p1)
}
