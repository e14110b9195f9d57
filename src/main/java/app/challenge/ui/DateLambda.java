/*
 * Captures a text, a date, a long and a modifier, and on invoke passes them unchanged to
 * GroupChallengeComposablesKt.GroupChallengePreview along with the given Composer.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateLambda implements Function2 {
    public final String text;
    public final LocalDate date;
    public final long millis;
    public final Modifier modifier;

    public DateLambda(String text, LocalDate date, long millis, Modifier modifier, int i) {
        this.text = text;
        this.date = date;
        this.millis = millis;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Number, or the casts
        // throw before anything is drawn.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // 0 | 1 is simply 1, so RecomposeScopeImplKt.updateChangedFlags always gets 1.
        GroupChallengeComposablesKt.GroupChallengePreview(text, date, millis, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
