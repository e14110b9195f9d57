/*
 * Shared click handler whose kind picks the effect: kind 0 treats target as a
 * CalisthenicsFemaleStoriesViewState and launches WorkoutsFirstEffect, and any other kind treats
 * target as a Function1 and launches ClickIfCoroutine. Both run in the captured scope, and invoke
 * returns Unit without waiting.
 */
package app.createflow;

import app.bmi2.ClickIfCoroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class CreateFlowTask implements Function0 {

    /**
     * Selects the branch in invoke and fixes what target must be; a mismatched target fails with
     * ClassCastException when invoked.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public CreateFlowTask(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CalisthenicsFemaleStoriesViewState calisthenicsFemaleStoriesViewState = (CalisthenicsFemaleStoriesViewState) this.target;
                WorkoutsEffects.WorkoutsFirstEffect workoutsFirstEffect = new WorkoutsEffects.WorkoutsFirstEffect(calisthenicsFemaleStoriesViewState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, workoutsFirstEffect);
                return Unit.INSTANCE;

            // Any kind other than 0, for example 1 or 5, lands here.
            default:
                Function1 function1 = (Function1) this.target;
                ClickIfCoroutine clickIfCoroutine = new ClickIfCoroutine(function1, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, clickIfCoroutine);
                return Unit.INSTANCE;
        }
    }
}
