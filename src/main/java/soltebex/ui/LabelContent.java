/*
 * Renders a plan item's stats icon row from a modifier and label text, calling
 * PlanComposables.planItemStatsIcon with null in place of stats. The StatsState.Empty and int
 * constructor arguments are not stored.
 */
package soltebex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.today.soltebex.StatsState;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final Modifier modifier;
    public final String text;

    public LabelContent(Modifier modifier, String str, StatsState.Empty empty, int i) {
        this.modifier = modifier;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming mask is only type-checked above; a fixed constant supplies the flags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        PlanComposables.planItemStatsIcon(this.modifier, this.text, null, composer, changed);
        return Unit.INSTANCE;
    }
}
