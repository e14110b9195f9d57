package app.changelanguage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import app.sleephistory.SleepHistoryViewState;
import app.sleephistory.ViewStateFirstEffect;

/**
 * kind 0 launches ChangeLanguageSettingsClickCoroutine with a ChangeLanguageScreenViewState; any
 * other kind launches ViewStateFirstEffect with a SleepHistoryViewState. A wrong target type fails
 * at the cast.
 */
public final class ChangeLanguageCollectLambda implements Function0 {
    public final int kind;
    public final CoroutineScope $coroutineScope;
    public final Object $viewState;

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
                // The two nulls and 3 are passed unchanged on every launch.
                CoroutineLauncher.launch(this.$coroutineScope, null, null, new ChangeLanguageSettingsClickCoroutine(changeLanguageScreenViewState, null), 3);
                return Unit.INSTANCE;
            default:
                SleepHistoryViewState sleepHistoryViewState = (SleepHistoryViewState) this.$viewState;
                CoroutineLauncher.launch(this.$coroutineScope, null, null, new ViewStateFirstEffect(sleepHistoryViewState, null), 3);
                return Unit.INSTANCE;
        }
    }
}
