/*
 * Keeps a challenge state, an expanded flag, a modifier and two flag ints, and on invoke forwards
 * them to GroupChallengePreviewActionKt.GroupChallengePreviewAction with the supplied Composer.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ChallengeState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableLambda implements Function2 {
    public final ChallengeState state;
    public final boolean expanded;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ExpandableLambda(ChallengeState state, boolean expanded, Modifier modifier, int changed, int defaults) {
        this.state = state;
        this.expanded = expanded;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts need a Composer first and a non-null Number second.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set first, so 0 becomes 1 and 4 becomes 5, while defaults is passed
        // as stored.
        GroupChallengePreviewActionKt.GroupChallengePreviewAction(state, expanded, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
