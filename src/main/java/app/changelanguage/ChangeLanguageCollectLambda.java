/*
 * Wraps two click handlers as no-argument Kotlin functions that each start a coroutine and return
 * at once. The kind chosen at construction picks the branch, and the stored view state must be the
 * type that branch casts to, or invoke throws ClassCastException.
 */
package app.changelanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.sleephistory.SleepHistoryViewState;
import app.sleephistory.ViewStateFirstEffect;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ChangeLanguageCollectLambda implements Function0 {
    public final int kind;
    public final CoroutineScope $coroutineScope;
    public final Object $viewState;

    /**
     * Arguments arrive as kind, view state, scope. Kind 0 expects a ChangeLanguageScreenViewState
     * and any other value a SleepHistoryViewState.
     */
    public ChangeLanguageCollectLambda(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.$coroutineScope = coroutineScope;
        this.$viewState = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ChangeLanguageScreenViewState changeLanguageScreenViewState = (ChangeLanguageScreenViewState) this.$viewState;
                // launch schedules the coroutine in the stored scope with no extra context and
                // default start, so invoke returns Unit without waiting for the coroutine to
                // finish.
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeLanguageSettingsClickCoroutine(changeLanguageScreenViewState, null));
                return Unit.INSTANCE;
            default:
                SleepHistoryViewState sleepHistoryViewState = (SleepHistoryViewState) this.$viewState;
                BuildersKt.launch(this.$coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewStateFirstEffect(sleepHistoryViewState, null));
                return Unit.INSTANCE;
        }
    }
}
