/*
 * Compose lambda that draws AlvaNoScreenKt.AlvaNoTimer with the stored Modifier; the incoming
 * Integer only gets a getClass() call.
 */
package alvano;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {

    public final Modifier modifier;

    /**
     * The int argument is not stored; invoke always recomputes the flags from 7.
     */
    public ModifierComposable(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        AlvaNoScreenKt.AlvaNoTimer(this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
