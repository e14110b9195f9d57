package bracelet.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs the Header composable with the captured label and modifier.
 */
public final class BraceletLabelContent implements Function2 {
    public final String label;
    public final Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are fixed at RecomposeScopeImplKt.updateChangedFlags(7), and the constructor's int is ignored. Header takes the
        // flags ahead of the composer.
        HelpIssuesScreenKt.Header(RecomposeScopeImplKt.updateChangedFlags(7), (Composer) obj, this.modifier, this.label);
        return Unit.INSTANCE;
    }

    public BraceletLabelContent(int i, Modifier modifier, String str) {
        this.modifier = modifier;
        this.label = str;
    }
}
