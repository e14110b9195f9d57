/*
 * Replays a BackToCurrentDayButton call with a stored modifier and click callback each time it is
 * invoked with a Composer.
 */
package app.nortetix.calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {

    public final Modifier modifier;
    public final Function0 onClick;

    public ModifierContentLambda(Modifier modifier, Function0 function0, int i) {
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Modifier modifier = this.modifier;
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // BackToCurrentDayButton takes the flags first, then the Composer, then the modifier and
        // the callback. The stored onClick is handed over, not called here.
        BackToCurrentDayButtonKt.BackToCurrentDayButton(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier, function0);
        return Unit.INSTANCE;
    }

}
