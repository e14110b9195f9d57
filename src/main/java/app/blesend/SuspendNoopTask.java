/*
 * Suspend lambda whose body only rethrows a failed resume result and then reads
 * BleSendManager.instance. That read forces BleSendManager's static setup, including its scope and
 * client fields, before it returns Unit.
 */
package app.blesend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendNoopTask extends SuspendLambda implements Function2 {

    public SuspendNoopTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new SuspendNoopTask(2, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        // Instead of going through create, invoke builds a new arity-2 instance with the given
        // continuation, and the scope argument is not used.
        return new SuspendNoopTask(2, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BleSendManager.instance.getClass();
        return Unit.INSTANCE;
    }
}
