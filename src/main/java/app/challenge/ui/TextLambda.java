/*
 * Replays GroupChallengeTimerKt.CountdownTimer with three captured strings and a modifier, and
 * forwards the constructor's int as the flag value.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String body;
    public final Modifier modifier;
    public final int changed;

    public TextLambda(String title, String subtitle, String body, Modifier modifier, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed | 1 leaves odd values alone and raises even ones by one, so 0 gives 1 and 8
        // gives 9.
        GroupChallengeTimerKt.CountdownTimer(title, subtitle, body, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
