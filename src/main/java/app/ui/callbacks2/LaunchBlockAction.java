package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.band.debug.BandLanguageViewState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Save handler for the band language screen. Every invoke builds a new LanguageSaveCoroutine over
 * the same view state and launches it on scope.
 */
public final class LaunchBlockAction implements Function0 {
    public final CoroutineScope scope;
    public final BandLanguageViewState viewState;

    public LaunchBlockAction(CoroutineScope coroutineScope, BandLanguageViewState bandLanguageViewState) {
        this.scope = coroutineScope;
        this.viewState = bandLanguageViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new LanguageSaveCoroutine(this.viewState, null), 3);
        return Unit.INSTANCE;
    }
}
