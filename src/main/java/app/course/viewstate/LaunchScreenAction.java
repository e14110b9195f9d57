package app.course.viewstate;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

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
        CoroutineLauncher.launch(this.scope, null, null, new ExpandEffect(this.state, null), 3);
        return Unit.INSTANCE;
    }
}
