package app.changelanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.sleephistory.SleepHistoryViewState;
import app.sleephistory.ViewStateSecondEffect;

/**
 * kind 0 launches ChangeLanguageBackClickRetryCoroutine with a ChangeLanguageScreenViewState; any
 * other kind launches ViewStateSecondEffect with a SleepHistoryViewState.
 */
public final class ChangeLanguageObserveLambda implements Function0 {
    public final int kind;
    public final CoroutineScope $coroutineScope;
    public final Object $viewState;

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
                // A new coroutine object is built on every invoke, so repeated calls never share
                // one instance.
                CoroutineLauncher.launch(this.$coroutineScope, null, null, new ChangeLanguageBackClickRetryCoroutine(changeLanguageScreenViewState, null), 3);
                return Unit.INSTANCE;
            default:
                SleepHistoryViewState sleepHistoryViewState = (SleepHistoryViewState) this.$viewState;
                CoroutineLauncher.launch(this.$coroutineScope, null, null, new ViewStateSecondEffect(sleepHistoryViewState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
