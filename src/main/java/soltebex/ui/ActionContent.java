/*
 * Renders a plan item's stats row as composable content by passing the stored modifier, text and
 * StatsWithProgress to PlanComposables.planItemStats along with the Composer it is invoked with.
 */
package soltebex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.today.soltebex.StatsState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final StatsState.StatsWithProgress stats;

    public ActionContent(Modifier modifier, String str, StatsState.StatsWithProgress statsWithProgress, int i) {
        this.modifier = modifier;
        this.text = str;
        this.stats = statsWithProgress;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and dereferenced above, so a null or non-Integer value
        // fails there; the changed flags passed on come from a fixed constant instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        PlanComposables.planItemStats(this.modifier, this.text, this.stats, composer, changed);
        return Unit.INSTANCE;
    }
}
