/*
 * Compose callback that renders LabelTextComposables.labelText again with a captured modifier and
 * label string, passing the captured flags with their low bit set.
 */
package chat.attachment.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final String label;

    public LabelComposable(int i, Modifier modifier, String str) {
        this.changed = i;
        this.modifier = modifier;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags, so a captured 2 is passed as 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        // labelText takes the flags and composer before the modifier and label, unlike the other
        // wrappers here, which pass the composer near the end.
        LabelTextComposables.labelText(changedFlags, composer, modifier, this.label);
        return Unit.INSTANCE;
    }
}
