/*
 * Click handler with two uses chosen by kind: kind 0 launches BackClickEffect for a
 * CustomActivityCreateViewState, and any other kind launches LessonEffects.OpenEffect for a
 * LessonScreenState. Each invoke starts a new coroutine in the captured scope and returns Unit at
 * once.
 */
package app.customactivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lesson.LessonEffects;
import app.course.viewstate.LessonScreenState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class LaunchOnceTask implements Function0 {

    /**
     * Decides how target is cast in invoke. The caller must pair kind 0 with a create view state
     * and every other kind with a LessonScreenState.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public LaunchOnceTask(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Every invoke launches a new coroutine, and no flag records earlier calls.
        switch (this.kind) {
            case 0:
                CustomActivityCreateViewState customActivityCreateViewState = (CustomActivityCreateViewState) this.target;
                CustomActivityCreateScreenKt.BackClickEffect backClickEffect = new CustomActivityCreateScreenKt.BackClickEffect(customActivityCreateViewState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backClickEffect);
                return Unit.INSTANCE;

            // Reached for any kind other than 0, for example 1.
            default:
                LessonScreenState lessonScreenState = (LessonScreenState) this.target;
                LessonEffects.OpenEffect openEffect = new LessonEffects.OpenEffect(lessonScreenState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, openEffect);
                return Unit.INSTANCE;
        }
    }
}
