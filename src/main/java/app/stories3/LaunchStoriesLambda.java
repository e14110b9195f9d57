/*
 * Callback that starts the stories button's click handling as a coroutine in the captured scope
 * and returns immediately.
 */
package app.stories3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.nortetix.stories.NorteTixStoriesButtonProps;

/**
 * Zero-argument callback that hands a ButtonClickAction for the captured button props to BuildersKt.launch.
 */
public final class LaunchStoriesLambda implements Function0 {
    public final CoroutineScope scope;
    public final NorteTixStoriesButtonProps source;

    public LaunchStoriesLambda(CoroutineScope coroutineScope, NorteTixStoriesButtonProps norteTixStoriesButtonProps) {
        this.scope = coroutineScope;
        this.source = norteTixStoriesButtonProps;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        // A fresh ButtonClickAction is built on each invoke, so repeated calls start separate
        // coroutines rather than reusing one.
        GymFemaleStoriesContentKt.ButtonClickAction buttonClickAction = new GymFemaleStoriesContentKt.ButtonClickAction(this.source, null);
        // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own context,
        // and its job is cancelled along with the scope.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, buttonClickAction);
        return Unit.INSTANCE;
    }
}
