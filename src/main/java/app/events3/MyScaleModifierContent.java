package app.events3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyScaleModifierContent implements Function2 {
    public final Modifier modifier;

    public MyScaleModifierContent(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only the modifier is forwarded; flags are fixed at RecomposeScopeImplKt.updateChangedFlags(7) whatever num holds, though
        // num must still be an Integer.
        MyScaleScreenKt.ScaleDisclaimer(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
