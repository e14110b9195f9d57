/*
 * Each invoke re-enters WelneNixScreen with the composer it is given and returns Unit. The call
 * always passes updateChangedFlags(9), and the constructor's trailing int is not stored, so the
 * replay never depends on the flags the caller first passed.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays WelneNixScreen with the captured selector and effect. The incoming flags go
 * unused.
 */
public final class ScreenComposable implements Function2 {
    public final WelneNixStateSelector selector;
    public final UiEffectIdentity effect;

    public ScreenComposable(WelneNixStateSelector welneNixStateSelector, UiEffectIdentity uiEffectIdentity, int i) {
        this.selector = welneNixStateSelector;
        this.effect = uiEffectIdentity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        WelneNixScreenKt.WelneNixScreen(this.selector, this.effect, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
