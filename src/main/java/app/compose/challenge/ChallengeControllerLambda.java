/*
 * Composable lambda that renders ChallengeDebugContent for a captured ChallengesDebugViewState,
 * using the Composer it is given.
 */
package app.compose.challenge;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeControllerLambda implements Function2 {
    public final ChallengesDebugViewState controller;

    /**
     * The changed argument is accepted but not stored, so it has no effect on rendering.
     */
    public ChallengeControllerLambda(ChallengesDebugViewState challengesDebugViewState, int changed) {
        this.controller = challengesDebugViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        Composer composer = (Composer) composerObj;
        // The incoming changed value is ignored; the content always receives RecomposeScopeImplKt.updateChangedFlags(1).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        ChallengeDebugScreenKt.ChallengeDebugContent(this.controller, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
