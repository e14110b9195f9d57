package app.createflow;

import app.bmi2.ClickIfCoroutine;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ng2.m0_2;

public final class CreateFlowTask implements Function0 {

    public final int kind;
    public final m0_2 scope;
    public final Object target;

    public CreateFlowTask(int i, Object obj, m0_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a CalisthenicsFemaleStoriesViewState target and launches
        // WorkoutsFirstEffect. Any other kind needs a Function1 target and launches
        // ClickIfCoroutine. A wrong target type throws ClassCastException. CreateFlowContent uses
        // kind 0 for the back icon.
        switch (this.kind) {
            case 0:
                CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState = (CalisthenicsFemaleStoriesViewState) this.target;
                WorkoutsEffects.WorkoutsFirstEffect workoutsFirstEffect = new WorkoutsEffects.WorkoutsFirstEffect(calisthenicsFemaleStoriesViewState, null);
                CoroutineLauncher.launch(this.scope, null, null, workoutsFirstEffect, 3);
                return Unit.INSTANCE;

            default:
                Function1 function1 = (Function1) this.target;
                ClickIfCoroutine clickIfCoroutine = new ClickIfCoroutine(function1, null);
                CoroutineLauncher.launch(this.scope, null, null, clickIfCoroutine, 3);
                return Unit.INSTANCE;
        }
    }
}
