/*
 * Replays TipItem as Compose content for a captured day tip and modifier, making the same call
 * with the same values on every invoke.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges.details.DayTip;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateModifierScreen implements Function2 {
    public final DayTip tip;
    public final Modifier modifier;

    /**
     * The int argument is not stored. invoke always passes 49 through RecomposeScopeImplKt.updateChangedFlags together with the tip
     * and modifier.
     */
    public StateModifierScreen(DayTip dayTip, Modifier modifier, int i) {
        this.tip = dayTip;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Composer's Integer is cast and discarded, so a null or non-Integer second argument
        // throws before TipItem runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ChallengeDetailsCards.TipItem(this.tip, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
