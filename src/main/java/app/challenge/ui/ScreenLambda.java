/*
 * Draws a single review card by replaying ReviewComponents.ReviewCard with the captured
 * ReviewProps and modifier and the Composer passed to invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.featuregroupchallenges.screens.details.ReviewProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final ReviewProps screen;
    public final Modifier modifier;

    public ScreenLambda(ReviewProps screen, Modifier modifier, int i) {
        this.screen = screen;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts must succeed, a Composer first and a non-null Number second, or invoke throws
        // before the card call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // RecomposeScopeImplKt.updateChangedFlags always gets 0 | 1 = 1.
        ReviewComponents.ReviewCard(screen, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
