package app.coroutines;

import app.result2.Result;
import app.theme2.ThemeDefaults;

import launch.CoroutineLauncher;

public final class ForwardingCallbackM implements Deferred.PageFailed {
    public final AiFeedbackBannerDefaults owner;
    public final Deferred.PageFailed delegate;

    public ForwardingCallbackM(AiFeedbackBannerDefaults owner, Deferred.PageFailed delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    /**
     * Unlike the other forwarding callbacks, the coroutine is not given owner.
     * ThemeDefaults.shapes is passed as the second launch argument and 2 as the last.
     */
    @Override
    public final void onFailure(Result result) {
        AiFeedbackBannerDefaults s = owner;
        CoroutineLauncher.launch(
                s.scope,
                ThemeDefaults.shapes,
                null,
                new AiFeedbackBannerDefaultsCoroutine(result, delegate, null), 2);
    }
}
