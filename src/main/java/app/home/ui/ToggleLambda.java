package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls TabItem again with the captured ints, enabled state and modifier.
 */
public final class ToggleLambda implements Function2<Composer, Integer, Unit> {
    public final int $tabItems;
    public final int $tabIndex;
    public final boolean $enabled;
    public final Modifier $modifier;

    public ToggleLambda(int n, int n2, boolean bl, Modifier modifier, int n3) {
        this.$tabItems = n;
        this.$tabIndex = n2;
        this.$enabled = bl;
        this.$modifier = modifier;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Flags are fixed at 1 on every call, whatever the constructor received.
        int l = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeScreenKt.TabItem(this.$tabItems, this.$tabIndex, this.$enabled, this.$modifier, composer, l);
        return Unit.INSTANCE;
    }
}
