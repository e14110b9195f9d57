/*
 * Restart lambda that draws PrivacyCareSection again, using the captured modifier and click
 * callback, when Compose calls it with a Composer and an Integer.
 */
package app.dalnolor.cycleinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionComposable implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public ActionComposable(Modifier modifier, Function0 function0, int i) {
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and dropped, and throws if it is null. The flags passed
        // on come from the stored changed value with its lowest bit set, and they go first in the
        // argument list.
        PrivacyCareSectionKt.PrivacyCareSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
