/*
 * Forwards each PageFailed failure by launching a CuisineTypeUiStateCoroutine in the owner's scope
 * with the owner, the failed Result and the delegate; onFailure returns without waiting for it.
 */
package app.coroutines;

import app.result2.Result;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ForwardingCallbackS implements Deferred.PageFailed {
    public final CuisineTypeUiState owner;
    public final Deferred.PageFailed delegate;

    public ForwardingCallbackS(CuisineTypeUiState owner, Deferred.PageFailed delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Result result) {
        var s = owner;
        BuildersKt.launch(s.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CuisineTypeUiStateCoroutine(s, result, delegate, null));
    }
}
