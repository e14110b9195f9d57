package app.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composes DowngradeButton with the captured modifier and click handler.
 */
public final class ScreenLambda implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;

    public ScreenLambda(Modifier modifier, Function0 onClick, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The RecomposeScopeImplKt.updateChangedFlags(7) value goes first, ahead of composer, modifier
        // and handler, in DowngradeButton's parameter order.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        DowngradeScreenKt.DowngradeButton(changedFlags, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
