package app.workout.distance;

import androidx.compose.runtime.Composer;

import app.factories3.UiEffectIdentity;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays WelneNixContent with the captured state and effect. The flags passed are a fixed
 * 1, and the incoming ones go unused.
 */
public final class CompositeComposable implements Function2 {
    public final DistanceViewState.InProgress state;
    public final UiEffectIdentity effect;

    public CompositeComposable(DistanceViewState.InProgress inProgress, UiEffectIdentity uiEffectIdentity, int i) {
        this.state = inProgress;
        this.effect = uiEffectIdentity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        WelneNixScreenKt.WelneNixContent(this.state, this.effect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
