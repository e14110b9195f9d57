package app.stories3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.nortetix.stories.NorteTixStoriesButtonProps;

/**
 * Zero-argument callback that hands a ButtonClickAction for the captured button props to g_2.c.
 */
public final class LaunchStoriesLambda implements Function0 {
    public final m0_2 scope;
    public final NorteTixStoriesButtonProps source;

    public LaunchStoriesLambda(m0_2 coroutineScope, NorteTixStoriesButtonProps norteTixStoriesButtonProps) {
        this.scope = coroutineScope;
        this.source = norteTixStoriesButtonProps;
    }

    @Override
    public final Object invoke() {
        m0_2 coroutineScope = this.scope;
        // A new action object is built on every call.
        GymFemaleStoriesContentKt.ButtonClickAction buttonClickAction = new GymFemaleStoriesContentKt.ButtonClickAction(this.source, null);
        g_2.c(coroutineScope, null, null, buttonClickAction, 3);
        return Unit.INSTANCE;
    }
}
