/*
 * Coroutine body that delivers a captured PPScaleSendState to a SendStateCallback. invoke makes a
 * fresh copy through create with the new continuation and then runs invokeSuspend. invokeSuspend
 * rethrows a failed result and otherwise calls the callback once. A null callback turns it into a
 * no-op.
 */
package app.blesend;

import app.bluetooth.callback.SendStateCallback;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.norveto.ppscale.vo.PPScaleSendState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendStateCoroutine extends SuspendLambda implements Function2 {
    public final SendStateCallback callback;
    public final PPScaleSendState state;

    public SendStateCoroutine(SendStateCallback callback, PPScaleSendState state, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored, and both captured fields are copied so each launch runs
        // on its own instance.
        return new SendStateCoroutine(this.callback, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SendStateCallback sendCallback = this.callback;
        if (sendCallback != null) {
            sendCallback.onSendStateChanged(this.state);
        }
        return Unit.INSTANCE;
    }
}
