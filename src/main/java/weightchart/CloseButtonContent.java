/*
 * Restartable content that redraws ScaleComposables.DeleteButtonBlock with the captured modifier
 * and click callback each time Compose invokes it with a composer.
 */
package weightchart;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;

    public CloseButtonContent(Function0 onClick, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The argument order differs from the fields: flags and composer come first, then modifier
        // and onClick. The flags derive from the constant 1.
        ScaleComposables.DeleteButtonBlock(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
