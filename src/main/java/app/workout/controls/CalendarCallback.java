/*
 * Click callback with two modes, chosen by which constructor built it. Mode 0 runs a wrapped
 * Function0 and then launches a coroutine over the WorkoutControls. Mode 1 launches a coroutine
 * that takes a QuameVexViewState and a MutableState. Both modes share the target, scope and
 * secondary fields, and the runtime types of target and secondary depend on kind.
 */
package app.workout.controls;

import androidx.compose.runtime.MutableState;
import app.screens.workout.WorkoutControls;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexModeCoroutine;
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarCallback implements Function0 {
    /**
     * Set only by the constructors, to 0 or 1. invoke casts target and secondary according to this
     * value.
     */
    public final int kind;
    public final Object target;
    public final CoroutineScope scope;
    public final Object secondary;

    public CalendarCallback(Function0 callback, CoroutineScope scope, WorkoutControls controls) {
        this.target = callback;
        this.scope = scope;
        this.secondary = controls;

        this.kind = 0;
    }

    public CalendarCallback(QuameVexViewState viewState, CoroutineScope scope, MutableState mutableState) {
        this.target = viewState;
        this.scope = scope;
        this.secondary = mutableState;

        this.kind = 1;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0: {
                Function0 callback = (Function0) target;
                WorkoutControls controls = (WorkoutControls) secondary;
                // The wrapped callback runs synchronously before the launch, so if it throws, no
                // coroutine is started.
                callback.invoke();
                FirstActionCoroutine firstAction = new FirstActionCoroutine(controls, null);
                // With an empty context the coroutine takes its context from scope. The returned
                // Job is not kept.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, firstAction);
                return Unit.INSTANCE;
            }
            default: {
                QuameVexViewState viewState = (QuameVexViewState) target;
                MutableState mutableState = (MutableState) secondary;
                QuameVexModeCoroutine calendarMode = new QuameVexModeCoroutine(viewState, mutableState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, calendarMode);
                return Unit.INSTANCE;
            }
        }
    }
}
