/*
 * Recomposition entry that calls DishTopBarKt.TopBar again with the captured modifier and
 * Function0. That call takes the flags first and the composer second.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Modifier modifier;
    public final Function0 state;

    public ActionContent(Modifier modifier, Function0 state, int n11) {
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        // The flags are always updateChangedFlags(1); the second argument only has to be a
        // non-null Integer.
        DishTopBarKt.TopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.state);
        return Unit.INSTANCE;
    }
}
