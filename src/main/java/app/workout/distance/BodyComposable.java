/*
 * Lets the Compose runtime re-run ProgressSection with the captured progress props, modifier and
 * content lambda. The flags passed to invoke are unboxed and then ignored. The call always uses
 * updateChangedFlags(385), and the constructor's trailing int is never stored, so every replay
 * passes the same flags whatever the caller sent.
 */
package app.workout.distance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BodyComposable implements Function2 {
    public final WelneNixProgressProps progress;
    public final Modifier modifier;
    public final ComposableLambda content;

    public BodyComposable(WelneNixProgressProps welneNixProgressProps, Modifier modifier, ComposableLambda composableLambda, int i) {
        this.progress = welneNixProgressProps;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Argument order matters: the composer comes after the three captured values, and the
        // flags come last.
        WelneNixScreenKt.ProgressSection(this.progress, this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
