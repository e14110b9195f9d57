package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that re-runs recoveryDalbeFen with the captured modifier and checked flag. The
 * constructor's changed value is ignored, and RecomposeScopeImplKt.updateChangedFlags(7) is always passed.
 */
public final class ToggleContent implements Function2 {
    public final Modifier modifier;

    public final boolean checked;

    public ToggleContent(int changed, Modifier modifier, boolean checked) {
        this.modifier = modifier;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        RecoveryDalbeFenKt.recoveryDalbeFen(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.checked);
        return Unit.INSTANCE;
    }
}
