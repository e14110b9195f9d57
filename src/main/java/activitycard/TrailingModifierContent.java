/*
 * Holds a LeaderboardCardProps and a Modifier, and on invoke calls
 * LeaderboardContentKt.LeaderboardSection with them, the supplied Composer and fixed flags.
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tortatia.progress.LeaderboardCardProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrailingModifierContent implements Function2 {
    public final LeaderboardCardProps $state;
    public final Modifier modifier;

    public TrailingModifierContent(LeaderboardCardProps leaderboardCardProps, Modifier modifier, int i) {
        this.$state = leaderboardCardProps;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Uses the constant 9, unlike the other content classes here, which pass 1 or their stored
        // flags ORed with 1.
        LeaderboardContentKt.LeaderboardSection(this.$state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
