package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that re-runs RunningDalbeFen with the captured modifier. The constructor's changed
 * value is dropped, and RecomposeScopeImplKt.updateChangedFlags(7) is always passed instead.
 */
public final class ModifierHeaderContent implements Function2 {
    public final Modifier modifier;

    public ModifierHeaderContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        RunningDalbeFenKt.RunningDalbeFen(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
