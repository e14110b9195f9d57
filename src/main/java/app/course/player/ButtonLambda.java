/*
 * Holds the arguments of ControlIconButton.iconButton and repeats that call when invoked with a
 * Composer and a flags value. The constructor stores the six values, and invoke reads them back
 * and forwards them in the same order.
 */
package app.course.player;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int $resId;
    public final String $label;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Function2 $content;
    public final int $$changed;

    public ButtonLambda(int resId, String label, Function0 onClick, Modifier modifier, Function2 content, int changed) {
        this.$resId = resId;
        this.$label = label;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        int resId = this.$resId;
        String label = this.$label;
        Function0 onClick = this.$onClick;
        Modifier modifier = this.$modifier;
        Function2 content = this.$content;
        // The captured flags get their lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags sees them. For example, a captured 6 becomes 7
        // and a captured 7 stays 7.
        ControlIconButton.iconButton(resId, label, onClick, modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
