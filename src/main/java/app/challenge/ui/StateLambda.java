package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.tortatia.details.GroupChallengeChipProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Makes the same call as a DispatchLambda built with a chip. No modifier is captured;
 * Modifier.Companion is passed every time.
 */
public final class StateLambda implements Function2 {
    public final GroupChallengeChipProps state;

    public StateLambda(GroupChallengeChipProps groupChallengeChipProps, int i) {
        state = groupChallengeChipProps;
    }

    @Override
    public final Object invoke(Object obj2, Object obj) {
        Composer composer = (Composer) obj2;
        ((Number) obj).intValue();
        GroupChallengeChip.renderChip(state, Modifier.Companion, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
