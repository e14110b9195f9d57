/*
 * Callback that launches a StoriesContentFourthAction over the stored navigation props in the
 * captured coroutine scope each time it is invoked, without waiting for it.
 */
package app.stories.ui;

import app.stories.state.StoriesNavigationProps;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnResumeAction implements Function0 {
    public final CoroutineScope scope;
    public final StoriesNavigationProps navigationProps;

    public LaunchOnResumeAction(CoroutineScope scope, StoriesNavigationProps navigationCommands) {
        this.scope = scope;
        this.navigationProps = navigationCommands;
    }

    @Override
    public final Object invoke() {
        StoriesContentFourthAction action = new StoriesContentFourthAction(this.navigationProps, null);
        // Every call creates a new action and a new coroutine; nothing stops overlapping runs if
        // invoke is called again before one finishes.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
        return Unit.INSTANCE;
    }
}
