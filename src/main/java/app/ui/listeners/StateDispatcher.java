/*
 * Routes a Coil image painter state to one of three optional callbacks: Loading to onStart,
 * Success to onSuccess and Error to onError, each given the state itself. A null callback makes
 * that state a no-op, and every handled state returns Unit.
 */
package app.ui.listeners;

import coil3.compose.AsyncImagePainter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateDispatcher implements Function1 {
    public final Function1 onError;
    public final Function1 onStart;
    public final Function1 onSuccess;

    /**
     * The argument order is start, success, error, which differs from the field order, so callers
     * must follow this signature.
     */
    public StateDispatcher(Function1 onStart, Function1 onSuccess, Function1 onError) {
        this.onStart = onStart;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object value) {
        AsyncImagePainter.State state = (AsyncImagePainter.State) value;
        // Each branch returns right after its callback, so at most one callback runs per state.
        if (state instanceof AsyncImagePainter.State.Loading) {
            Function1 callback = this.onStart;
            if (callback != null) {
                callback.invoke(state);
            }
            return Unit.INSTANCE;
        }
        if (state instanceof AsyncImagePainter.State.Success) {
            Function1 callback = this.onSuccess;
            if (callback != null) {
                callback.invoke(state);
            }
            return Unit.INSTANCE;
        }
        if (state instanceof AsyncImagePainter.State.Error) {
            Function1 callback = this.onError;
            if (callback != null) {
                callback.invoke(state);
            }
            return Unit.INSTANCE;
        }
        // Empty is accepted without a callback. Any other state type throws, so a new subtype must
        // get a branch here.
        if (!(state instanceof AsyncImagePainter.State.Empty)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
