/*
 * Re-enters the challenge error content composable from a saved title, subtitle, state and
 * modifier, as a content lambda taking a Composer and change flags.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges4.ThrottledLaunchAction;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContent2 implements Function2 {
    public final Modifier $modifier;
    public final ThrottledLaunchAction $state;

    /**
     * Fields are assigned in constructor order and forwarded to ChallengeErrorContent in that same
     * order.
     */
    public TitledContent2(String $buttonTitle, String $buttonSubtitle, ThrottledLaunchAction $state, Modifier $modifier, int i) {
        this.$buttonTitle = $buttonTitle;
        this.$buttonSubtitle = $buttonSubtitle;
        this.$state = $state;
        this.$modifier = $modifier;
    }

    public final String $buttonTitle;
    public final String $buttonSubtitle;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Number) p2).intValue();
        // Flags are fixed at updateChangedFlags(1) instead of coming from p2.
        ChallengeErrorKt.ChallengeErrorContent(this.$buttonTitle, this.$buttonSubtitle, this.$state, this.$modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
