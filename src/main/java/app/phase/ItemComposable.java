/*
 * Captured in-progress state and modifier for PhaseSelectionPanel, invoked by Compose with a
 * Composer and an int so the panel can be drawn again from the stored values.
 */
package app.phase;

import app.workout.distance.DistanceViewState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemComposable implements Function2 {
    public final DistanceViewState.InProgress item;
    public final Modifier modifier;

    public ItemComposable(DistanceViewState.InProgress item, Modifier modifier, int unused) {
        this.item = item;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        Composer composer = (Composer) composerArg;
        ((Integer) unused).getClass();
        // The flags are rebuilt from a fixed value on every call; the incoming int does not affect
        // them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        PhaseComposablesKt.PhaseSelectionPanel(item, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
