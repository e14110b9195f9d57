/*
 * Wraps a second pair of handlers as no-argument Kotlin functions. Kind 0 starts
 * ChangeLanguageBackClickRetryCoroutine for a ChangeLanguageScreenViewState, and any other kind
 * starts ViewStateSecondEffect for a SleepHistoryViewState.
 */
package app.changelanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.sleephistory.SleepHistoryViewState;
import app.sleephistory.ViewStateSecondEffect;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChangeLanguageObserveLambda implements Function0 {
    public final int kind;
    public final CoroutineScope $coroutineScope;
    public final Object $viewState;

    /**
     * Argument order is kind, view state, scope, which differs from the field order. The view
     * state must match the kind, or invoke throws ClassCastException.
     */
    public ChangeLanguageObserveLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.$coroutineScope = coroutineScope;
        this.$viewState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChangeLanguageScreenViewState changeLanguageScreenViewState = (ChangeLanguageScreenViewState) this.$viewState;
                // launch returns as soon as the coroutine is scheduled, so invoke yields Unit
                // without waiting for it.
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeLanguageBackClickRetryCoroutine(changeLanguageScreenViewState, null));
                return Unit.INSTANCE;
            default:
                SleepHistoryViewState sleepHistoryViewState = (SleepHistoryViewState) this.$viewState;
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateSecondEffect(sleepHistoryViewState, null));
                return Unit.INSTANCE;
        }
    }
}
