/*
 * Replays GroupChallengeTimerKt.TimerUnit with a captured title, subtitle and modifier, and
 * forwards the constructor's int as the flag value.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    public LabelLambda(int i, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored int is ORed with 1 rather than replaced by a constant: changed 2 gives 3, and
        // an odd value stays as it is.
        GroupChallengeTimerKt.TimerUnit(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, title, subtitle);
        return Unit.INSTANCE;
    }
}
