/*
 * Forwards each PageFailed failure by launching an AiFeedbackBannerDefaultsCoroutine in the
 * owner's scope; onFailure does not wait for it.
 */
package app.coroutines;

import app.result2.Result;
import app.theme2.ThemeDefaults;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ForwardingCallbackM implements Deferred.PageFailed {
    public final AiFeedbackBannerDefaults owner;
    public final Deferred.PageFailed delegate;

    public ForwardingCallbackM(AiFeedbackBannerDefaults owner, Deferred.PageFailed delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Result result) {
        AiFeedbackBannerDefaults s = owner;
        // Unlike the sibling callbacks, this passes ThemeDefaults.shapes as the context instead of
        // EmptyCoroutineContext, and the coroutine receives only the result and delegate, not the
        // owner.
        BuildersKt.launch(s.scope, ThemeDefaults.shapes, CoroutineStart.DEFAULT, new AiFeedbackBannerDefaultsCoroutine(result, delegate, null));
    }
}
