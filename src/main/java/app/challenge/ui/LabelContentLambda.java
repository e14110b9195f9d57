/*
 * Draws one benefit item by calling GroupChallengeBenefitItemKt.GroupChallengeBenefitItem with the
 * captured title, subtitle and modifier and the Composer passed to invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public LabelContentLambda(int i, Modifier modifier, String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer first and a non-null Number second; the number itself plays
        // no part in the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags always receives 0 | 1 = 1.
        GroupChallengeBenefitItemKt.GroupChallengeBenefitItem(RecomposeScopeImplKt.updateChangedFlags(0 | 1), composer, modifier, title, subtitle);
        return Unit.INSTANCE;
    }
}
