/*
 * Captures every argument of challengeProgressWeekCard and replays them whenever Compose invokes
 * this content function, so the card recomposes with exactly the values it was first given.
 */
package challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.challenges.details.ChallengeProgressProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedScreen implements Function2 {
    public final int index;
    public final ChallengeProgressProps props;
    public final int count;
    public final Function1 onSelect;
    /**
     * selected is a nullable Integer forwarded as is, so null reaches the card unchanged.
     */
    public final Integer selected;
    public final Modifier modifier;
    public final int changed;

    public ParameterizedScreen(int i, ChallengeProgressProps challengeProgressProps, int i2, Function1 function1, Integer num, Modifier modifier, int i3) {
        this.index = i;
        this.props = challengeProgressProps;
        this.count = i2;
        this.onSelect = function1;
        this.selected = num;
        this.modifier = modifier;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the stored flags matter: the lowest bit is forced on before updateChangedFlags, so
        // a stored 0 becomes 1, and the Composer's Integer is discarded.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChallengeProgressCardKt.challengeProgressWeekCard(this.index, this.props, this.count, this.onSelect, this.selected, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
