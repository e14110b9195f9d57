package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call to RatingStars with only the captured modifier. Invoke needs a Composer and a
 * Number, and RecomposeScopeImplKt.updateChangedFlags always gets 1.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier modifier;

    public ModifierLambda(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ReviewComponents.RatingStars(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(0 | 1));
        return Unit.INSTANCE;
    }
}
