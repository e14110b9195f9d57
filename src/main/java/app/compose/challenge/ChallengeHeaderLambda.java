/*
 * Composable lambda that calls ChallengeHeader again with a captured view state and the changed
 * flags fixed at construction.
 */
package app.compose.challenge;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeHeaderLambda implements Function2 {
    public final ChallengesDebugViewState controller;
    public final int changed;

    public ChallengeHeaderLambda(ChallengesDebugViewState challengesDebugViewState, int changed) {
        this.controller = challengesDebugViewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags with bit 1 set are used; the changed value passed at call time is only
        // unboxed and discarded.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChallengeDebugScreenKt.ChallengeHeader(this.controller, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
