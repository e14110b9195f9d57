/*
 * Restart lambda that replays a call to HelpIssuesScreenKt.IssueButton with the captured click
 * handler, modifier, count and both changed values. Each invoke ignores the int Compose passes and
 * uses fixed flags instead.
 */
package bracelet.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BraceletContentWrapper implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * The count is an Integer and is handed to IssueButton unchanged, null included.
     */
    public final Integer count;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The input is a fixed 1, so the flags do not depend on the call that created this lambda.
        int b = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow IssueButton's order: $changed first, the composer fifth, RecomposeScopeImplKt.updateChangedFlags(1)
        // sixth and $changed1 last. The constructor's i2 is dropped.
        HelpIssuesScreenKt.IssueButton(this.$changed, this.onClick, this.modifier, this.count, (Composer) obj, b, this.$changed1);
        return Unit.INSTANCE;
    }

    public BraceletContentWrapper(int i, Function0 function0, Modifier modifier, Integer num, int i2, int i3) {
        this.$changed = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.count = num;
        this.$changed1 = i3;
    }
}
