package torsarex;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes a single sleep stage item row. */
public final class ActionButtonContent implements Function2 {
    public final Modifier modifier;
    public final SleepPanelState.StageItem item;
    public final boolean selected;
    public final Function0 onClick;

    public ActionButtonContent(SleepPanelState.StageItem item, boolean selected, Function0 onClick, Modifier modifier, int i3) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        ((Integer)p2).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever p2 holds; the discarded p2 cast still throws if p2 is
        // null or not an Integer.
        HealthMetricsDebugSleepPanelKt.SleepStageItem(this.item, this.selected, this.onClick, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
