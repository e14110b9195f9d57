/*
 * Captures a modifier, two Function0 actions, a Function3, a ComposableLambdaImpl and one mask,
 * and replays BraceletScreenState.ModifierContent with them in that order once a Composer is
 * supplied. The mask reaches RecomposeScopeImplKt.updateChangedFlags with bit 0 set, so 8 becomes
 * 9.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 actionStart;
    public final Function0 actionEnd;
    public final Function3 maxLines;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl minLines;
    public final int mask;

    /**
     * actionStart and actionEnd share the type Function0, so swapping them still compiles; keep
     * their order aligned with the ModifierContent call.
     */
    public ModifierContentLambda(Modifier modifier, Function0 actionStart,
                                 Function0 actionEnd, Function3 maxLines,
                                 androidx.compose.runtime.internal.ComposableLambdaImpl minLines, int mask) {
        super();
        this.modifier = modifier;
        this.actionStart = actionStart;
        this.actionEnd = actionEnd;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object value, Object count) {
        // The Integer argument is unboxed and then discarded.
        Composer composer = (Composer) value;
        ((Integer) count).intValue();
        BraceletScreenState.ModifierContent(
                this.modifier, this.actionStart, this.actionEnd, this.maxLines,
                this.minLines, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
        return Unit.INSTANCE;
    }
}
