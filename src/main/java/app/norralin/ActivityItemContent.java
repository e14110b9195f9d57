/*
 * Composable body that re-invokes NorraLinScreenKt.TitledSection with the stored modifier, text
 * and action, ignoring the changed flags it receives and passing updateChangedFlags(1) instead.
 * TitledSection takes the flags and composer first, ahead of its own arguments.
 */
package app.norralin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityItemContent implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final String text;

    public ActivityItemContent(int i, Modifier modifier, String str, Function0 function0) {
        this.text = str;
        this.action = function0;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        NorraLinScreenKt.TitledSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.text, this.action);
        return Unit.INSTANCE;
    }
}
