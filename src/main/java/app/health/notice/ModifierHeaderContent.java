package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that re-runs RunningDalbeFen with the captured modifier. The constructor's changed
 * value is dropped, and r3_2.b(7) is always passed instead.
 */
public final class ModifierHeaderContent implements Function2 {
    public final Modifier modifier;

    public ModifierHeaderContent(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        RunningDalbeFenKt.RunningDalbeFen(this.modifier, composer, r3_2.b(7));
        return Unit.INSTANCE;
    }
}
