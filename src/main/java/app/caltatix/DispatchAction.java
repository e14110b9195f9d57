/*
 * Callback with two behaviours, picked by $kind, which each constructor fixes. Kind 0 launches an
 * ImageBlockStartAction for a StartButtonState, and kind 1 launches a CollapseEffect for a
 * LessonScreenState. Both launch on the captured coroutine scope.
 */
package app.caltatix;

import app.course.viewstate.CollapseEffect;
import app.course.viewstate.LessonScreenState;
import nortetix.screens.StartButtonState;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchAction implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1. It tells invoke how to cast $state, so kind and
     * state type must agree or the cast throws ClassCastException.
     */
    public final int $kind;
    public final Object $state;
    public final CoroutineScope $scope;

    public DispatchAction(StartButtonState startButtonState, CoroutineScope coroutineScope) {
        this.$kind = 0;
        this.$state = startButtonState;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    StartButtonState state = (StartButtonState) this.$state;
                    // Only an available start button launches the action.
                    if (state instanceof StartButtonState.Available) {
                        ImageBlockStartAction action = new ImageBlockStartAction(state, null);
                        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
                    }
                    return Unit.INSTANCE;
                }
            // Reached with kind 1 from the LessonScreenState constructor. The effect is launched
            // on every call, with no state check like the one in case 0.
            default:
                {
                    LessonScreenState viewState = (LessonScreenState) this.$state;
                    CollapseEffect effect = new CollapseEffect(viewState, null);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order here is scope then state, the reverse of the kind 0 constructor, which is
     * what tells the two overloads apart.
     */
    public DispatchAction(CoroutineScope coroutineScope, LessonScreenState lessonScreenState) {
        this.$kind = 1;
        this.$scope = coroutineScope;
        this.$state = lessonScreenState;
    }
}
