/*
 * Renders a group-challenge chip through GroupChallengeChip.renderChip, using the captured chip
 * props and modifier with the Composer from invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.tortatia.details.GroupChallengeChipProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Like StateLambda, but it renders the chip with the captured modifier instead of the fixed
 * Modifier.Companion.
 */
public final class StateModifierLambda implements Function2 {
    public final GroupChallengeChipProps state;
    public final Modifier modifier;

    public StateModifierLambda(GroupChallengeChipProps groupChallengeChipProps, Modifier modifier, int i) {
        state = groupChallengeChipProps;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke needs a Composer first and a non-null Number second, or a cast throws.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag value is the constant 1 (0 | 1), so the second argument does not affect it.
        GroupChallengeChip.renderChip(state, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
