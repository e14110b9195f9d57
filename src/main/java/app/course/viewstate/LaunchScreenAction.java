/*
 * Callback that, each time it is invoked, launches an ExpandEffect coroutine on the captured
 * LessonScreenState in the captured scope and returns Unit without waiting for it to finish.
 */
package app.course.viewstate;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchScreenAction implements Function0 {
    public final CoroutineScope scope;
    public final LessonScreenState state;

    public LaunchScreenAction(CoroutineScope coroutineScope, LessonScreenState lessonScreenState) {
        this.scope = coroutineScope;
        this.state = lessonScreenState;
    }

    @Override
    public Object invoke() {
        // Repeated calls each launch a separate effect; none is cancelled here.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandEffect(this.state, null));
        return Unit.INSTANCE;
    }
}
