package app.course.viewstate;

import kotlinx.coroutines.CoroutineScope;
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
        BuildersKt.launch$default(this.scope, null, null, new ExpandEffect(this.state, null), 3, null);
        return Unit.INSTANCE;
    }
}
