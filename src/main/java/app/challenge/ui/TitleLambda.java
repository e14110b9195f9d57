/*
 * Calls GroupChallengeComposablesKt.AboutRow with a captured Painter, title, subtitle and
 * modifier, along with the Composer given to invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;

public final class TitleLambda implements Function2 {
    public final Painter header;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public TitleLambda(Painter header, String title, String subtitle, Modifier modifier, int i) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag value is the constant 3081 (3080 | 1); bit 0 of 3080 is clear, so the OR adds
        // exactly one.
        GroupChallengeComposablesKt.AboutRow(header, title, subtitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3080 | 1));
        return Unit.INSTANCE;
    }
}
