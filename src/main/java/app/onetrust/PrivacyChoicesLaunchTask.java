/*
 * Click handler for the logged-in state: each invoke launches LoggedUserActionCoroutine in the
 * captured scope with the callback, that same scope and the LoggedUserState.
 */
package app.onetrust;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PrivacyChoicesLaunchTask implements Function0 {

    public final CoroutineScope scope;
    public final Function0 callback;
    public final PrivacyChoicesViewState.LoggedUserState listener;

    public PrivacyChoicesLaunchTask(CoroutineScope coroutineScope, Function0 function0, PrivacyChoicesViewState.LoggedUserState loggedUserState) {
        this.scope = coroutineScope;
        this.callback = function0;
        this.listener = loggedUserState;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.callback;
        CoroutineScope coroutineScope = this.scope;
        PrivacyChoicesViewState.LoggedUserState loggedUserState = this.listener;
        // launch returns immediately, so invoke finishes before the coroutine body runs. The scope
        // serves both as the launch target and as a constructor argument of the coroutine.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoggedUserActionCoroutine(function0, coroutineScope, loggedUserState, null));
        return Unit.INSTANCE;
    }
}
