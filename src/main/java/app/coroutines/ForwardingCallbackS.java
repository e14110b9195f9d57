package app.coroutines;

import app.result2.Result;

import launch.CoroutineLauncher;

public final class ForwardingCallbackS implements Deferred.PageFailed {
    public final CuisineTypeUiState owner;
    public final Deferred.PageFailed delegate;

    public ForwardingCallbackS(CuisineTypeUiState owner, Deferred.PageFailed delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Failure is not handled inline: each call launches a coroutine on the owner's scope, which
     * gets the result and the delegate.
     */
    @Override
    public final void onFailure(Result result) {
        var s = owner;
        CoroutineLauncher.launch(s.scope, null, null, new CuisineTypeUiStateCoroutine(s, result, delegate, null), 3);
    }
}
