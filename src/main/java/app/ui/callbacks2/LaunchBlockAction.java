/*
 * Callback that starts LanguageSaveCoroutine for the captured band-language view state in the
 * captured coroutine scope, then returns at once without waiting for it.
 */
package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.band.debug.BandLanguageViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchBlockAction implements Function0 {
    public final CoroutineScope scope;
    public final BandLanguageViewState viewState;

    public LaunchBlockAction(CoroutineScope coroutineScope, BandLanguageViewState bandLanguageViewState) {
        this.scope = coroutineScope;
        this.viewState = bandLanguageViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With an empty context, the coroutine adds nothing to the scope's own context; default
        // start schedules it immediately, and the Job returned by launch is dropped.
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageSaveCoroutine(this.viewState, null));
        return Unit.INSTANCE;
    }
}
